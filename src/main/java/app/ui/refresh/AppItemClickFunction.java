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
        LegendActivity this_ = (LegendActivity) this.receiver;
        // Taps are ignored while the panel is closed.
        if (this_.isPanelOpen) {
            // The tapped app is assigned to whichever group defaultGroupName currently holds.
            this_.packageGroupMap.put(this_.appList.get(intValue).packageName, this_.defaultGroupName);
            RecyclerView.Adapter adapter = this_.getBinding().recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemRangeChanged(intValue, 1);
            }
            // Cancel then repost debounces, so a burst of taps leads to a single run 100 ms after
            // the last one.
            this_.pendingTask.cancel();
            this_.pendingTask.postDelayed(100L);
        }
        return VoidResult.INSTANCE;
    }
}
