/*
 * Refreshes the list on MainActivity when invoked with the activity as its argument. It tells the
 * RecyclerView's adapter that all of its data changed, so every visible row is bound again.
 */
package com.zensatia.wallpaper.activity;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotifyAdapterOnUi extends Lambda implements Function1 {
    public static final NotifyAdapterOnUi INSTANCE = new NotifyAdapterOnUi();

    @Override
    public Object invoke(Object obj) {
        MainActivity activity = (MainActivity) obj;
        Intrinsics.checkNotNullParameter(activity, "$this$onUI");
        int initFlag = MainActivity.INIT_FLAG;
        RecyclerView.Adapter adapter = activity.getBinding().recyclerView.getAdapter();
        // A list that has no adapter yet has nothing to redraw, so the call is skipped instead of
        // failing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public NotifyAdapterOnUi() {
        super(1);
    }
}
