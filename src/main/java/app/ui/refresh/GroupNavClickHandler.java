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
        // Kind 0 forwards the click, and any other kind steps to the next color.
        if (kind == 0) {
            LegendActivity.ItemHolder this_ = owner;
            RuntimeChecks.checkParameter(this_, "this$0");
            this_.onClick.invoke(this_.getAdapterPosition());
        } else {
            LegendActivity.ItemHolder this_ = owner;
            RuntimeChecks.checkParameter(this_, "this$0");
            // Stops at the last index without wrapping. With an empty list, size minus 1 is -1, so
            // nothing moves.
            if (this_.selectedIndex < this_.colors.size() - 1) {
                this_.selectIndex(this_.selectedIndex + 1);
            }
        }
    }
}
