package com.zensatia.wallpaper.activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs on the main thread once LoadGroupsTask has filled the lists: stops the refresh spinner and
 * redraws the app list and the group panel.
 */
public final class RefreshLegendTask extends f3.h_2 implements e3.l_2 {
    public static final RefreshLegendTask INSTANCE = new RefreshLegendTask();

    @Override
    public Object j(Object obj) {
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
        return w2.g_2.a;
    }

    public RefreshLegendTask() {
        super(1);
    }
}
