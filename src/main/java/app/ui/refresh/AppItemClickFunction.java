/*
 * Handles a click on an app row, given its list position. While the panel is open, the click
 * assigns that app's package to the currently selected default group, redraws only that row and
 * schedules the pending task again. While the panel is closed, the click changes nothing. In both
 * cases it returns the shared void result.
 */
package app.ui.refresh;

import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.wallpaper.activity.LegendActivity;

import core.VoidResult;
import functions.UnaryFunction;
import references.BoundFunctionRef;

public final class AppItemClickFunction extends BoundFunctionRef implements UnaryFunction {
    public AppItemClickFunction(Object obj) {
        super(1, obj, LegendActivity.class, "onAppItemClick", "onAppItemClick(I)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        LegendActivity activity = (LegendActivity) this.receiver;
        if (activity.isPanelOpen) {
            activity.packageGroupMap.put(activity.appList.get(intValue).packageName, activity.defaultGroupName);
            RecyclerView.Adapter adapter = activity.getBinding().recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemRangeChanged(intValue, 1);
            }
            // The pending task is cancelled before being posted again with a 100 ms delay, so each
            // click restarts the wait.
            activity.pendingTask.cancel();
            activity.pendingTask.postDelayed(100L);
        }
        return VoidResult.INSTANCE;
    }
}
