package com.zensatia.wallpaper.activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hides the list and shows the placeholder. The receiver passed to j must be a MainActivity, or
 * the cast throws.
 */
public final class ShowLoadedAndNotify extends f3.h_2 implements e3.l_2 {
    public static final ShowLoadedAndNotify INSTANCE = new ShowLoadedAndNotify();

    @Override
    public Object j(Object obj) {
        MainActivity activity = (MainActivity) obj;
        e2.e_2.p(activity, "$this$onUI");
        int initFlag = MainActivity.INIT_FLAG;
        activity.getBinding().swipeRefreshLayout.setRefreshing(false);
        // 4 is View.INVISIBLE, so the refresh layout keeps its space while hidden.
        activity.getBinding().swipeRefreshLayout.setVisibility(4);
        activity.getBinding().placeholderView.setVisibility(0);
        RecyclerView.Adapter adapter = activity.getBinding().recyclerView.getAdapter();
        // With no adapter attached, only the visibility changes take effect.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return w2.g_2.a;
    }

    public ShowLoadedAndNotify() {
        super(1);
    }
}
