/*
 * Passes a swipe-to-refresh gesture to the bound activity's refresh method. The activity is stored
 * as a plain Object and cast on each callback, so it must be a LegendActivity whenever onRefresh
 * runs.
 */
package app.ui.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zensatia.wallpaper.activity.LegendActivity;
import com.zensatia.wallpaper.view.TransparencyPaletteView;

import runtime.RuntimeChecks;

public final class ActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener,
        TransparencyPaletteView.AlphaChangeListener {

    public final Object activity;

    public ActivityRefreshListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        LegendActivity target = (LegendActivity) this.activity;
        RuntimeChecks.checkParameter(target, "this$0");
        target.refresh();
    }
}
