/*
 * Stops the refresh spinner on MainActivity when invoked with the activity. It shows the swipe
 * container with its list, takes the placeholder out of the layout and rebinds every row.
 * ShowLoadedAndNotify does the reverse for these two views.
 */
package com.zensatia.wallpaper.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowRefreshAndNotify extends Lambda implements Function1 {
    public static final ShowRefreshAndNotify INSTANCE = new ShowRefreshAndNotify();

    @Override
    public Object invoke(Object obj) {
        MainActivity activity = (MainActivity) obj;
        Intrinsics.checkNotNullParameter(activity, "$this$onUI");
        int initFlag = MainActivity.INIT_FLAG;
        activity.getBinding().swipeRefreshLayout.setRefreshing(false);
        activity.getBinding().swipeRefreshLayout.setVisibility(View.VISIBLE);
        // GONE removes the placeholder from the layout entirely, so it takes up no space while the
        // list is shown.
        activity.getBinding().placeholderView.setVisibility(View.GONE);
        RecyclerView.Adapter adapter = activity.getBinding().recyclerView.getAdapter();
        // When no adapter is set, the notify step is skipped.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public ShowRefreshAndNotify() {
        super(1);
    }
}
