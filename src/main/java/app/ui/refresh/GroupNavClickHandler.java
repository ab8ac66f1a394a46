/*
 * Click listener for an item holder on the legend screen. Kind 0 reports the holder's adapter
 * position to its click callback. Any other kind moves the selected color index forward by one.
 */
package app.ui.refresh;

import android.view.View;

import com.zensatia.wallpaper.activity.LegendActivity;

import runtime.RuntimeChecks;

public final class GroupNavClickHandler implements View.OnClickListener {

    public final int kind;
    public final LegendActivity.ItemHolder owner;

    public GroupNavClickHandler(LegendActivity.ItemHolder holder, int kind) {
        this.kind = kind;
        this.owner = holder;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            RuntimeChecks.checkParameter(owner, "this$0");
            owner.onClick.invoke(owner.getAdapterPosition());
        } else {
            RuntimeChecks.checkParameter(owner, "this$0");
            // The index stops at the last color. With 4 colors, index 3 is not advanced, so a
            // click there does nothing.
            if (owner.selectedIndex < owner.colors.size() - 1) {
                owner.selectIndex(owner.selectedIndex + 1);
            }
        }
    }
}
