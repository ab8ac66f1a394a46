/*
 * Ends a refresh on MainActivity when invoked with the activity. It stops the pull-to-refresh
 * spinner, hides the swipe container, shows the placeholder view and rebinds the list.
 * ShowRefreshAndNotify sets the opposite visibilities on the same two views.
 */
package com.zensatia.wallpaper.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadedAndNotify extends Lambda implements Function1 {
    public static final ShowLoadedAndNotify INSTANCE = new ShowLoadedAndNotify();

    @Override
    public Object invoke(Object obj) {
        MainActivity activity = (MainActivity) obj;
        Intrinsics.checkNotNullParameter(activity, "$this$onUI");
        int initFlag = MainActivity.INIT_FLAG;
        activity.getBinding().swipeRefreshLayout.setRefreshing(false);
        // INVISIBLE rather than GONE, so the hidden container still takes up its space in the
        // layout.
        activity.getBinding().swipeRefreshLayout.setVisibility(View.INVISIBLE);
        activity.getBinding().placeholderView.setVisibility(View.VISIBLE);
        RecyclerView.Adapter adapter = activity.getBinding().recyclerView.getAdapter();
        // With no adapter attached, there is nothing to rebind.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public ShowLoadedAndNotify() {
        super(1);
    }
}
