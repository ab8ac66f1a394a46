/*
 * Read-only property reference that returns the activity's swapped flag as a Boolean, reading it
 * from the receiver on each get call.
 */
package app.ui.refresh;

import com.zensatia.wallpaper.activity.LegendActivity;

import references.BoundPropertyRef;

public final class SwapModeProperty extends BoundPropertyRef {
    public SwapModeProperty(Object obj) {
        super(obj, LegendActivity.class, "swapMode", "getSwapMode()Z", 0);
    }

    @Override
    public Object get() {
        return Boolean.valueOf(((LegendActivity) this.receiver).isSwapped);
    }
}
