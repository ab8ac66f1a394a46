package com.zensatia.wallpaper.activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This is the reverse of ShowLoadedAndNotify: the list is visible and the placeholder gone. Both
 * stop the refresh spinner.
 */
public final class ShowRefreshAndNotify extends f3.h_2 implements e3.l_2 {
    public static final ShowRefreshAndNotify INSTANCE = new ShowRefreshAndNotify();

    @Override
    public Object j(Object obj) {
        MainActivity activity = (MainActivity) obj;
        e2.e_2.p(activity, "$this$onUI");
        int initFlag = MainActivity.INIT_FLAG;
        activity.getBinding().swipeRefreshLayout.setRefreshing(false);
        activity.getBinding().swipeRefreshLayout.setVisibility(0);
        // 8 is View.GONE, so the placeholder takes no layout space.
        activity.getBinding().placeholderView.setVisibility(8);
        RecyclerView.Adapter adapter = activity.getBinding().recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return w2.g_2.a;
    }

    public ShowRefreshAndNotify() {
        super(1);
    }
}
