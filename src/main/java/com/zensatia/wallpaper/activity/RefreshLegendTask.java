package com.zensatia.wallpaper.activity;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on the main thread once LoadGroupsTask has filled the lists: stops the refresh spinner and
 * redraws the app list and the group panel.
 */
public final class RefreshLegendTask extends Lambda implements Function1 {
    public static final RefreshLegendTask INSTANCE = new RefreshLegendTask();

    @Override
    public Object invoke(Object obj) {
        LegendActivity activity = (LegendActivity) obj;
        activity.getBinding().swipeRefreshLayout.setRefreshing(false);
        RecyclerView.Adapter adapter = activity.getBinding().recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        RecyclerView.Adapter groupAdapter = activity.getBinding().legendFloatingRecyclerView.getAdapter();
        if (groupAdapter != null) {
            groupAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public RefreshLegendTask() {
        super(1);
    }
}
