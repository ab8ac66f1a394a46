package com.zensatia.wallpaper.activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touches only the list adapter. The visibility of the refresh layout and the placeholder is left
 * as it is.
 */
public final class NotifyAdapterOnUi extends f3.h_2 implements e3.l_2 {
    public static final NotifyAdapterOnUi INSTANCE = new NotifyAdapterOnUi();

    @Override
    public Object j(Object obj) {
        MainActivity activity = (MainActivity) obj;
        e2.e_2.p(activity, "$this$onUI");
        int initFlag = MainActivity.INIT_FLAG;
        RecyclerView.Adapter adapter = activity.getBinding().recyclerView.getAdapter();
        // When no adapter is attached yet, this does nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return w2.g_2.a;
    }

    public NotifyAdapterOnUi() {
        super(1);
    }
}
