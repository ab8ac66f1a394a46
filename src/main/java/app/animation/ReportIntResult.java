/*
 * Success handler that forwards the stored int to the callback. UpsertItemTask uses it to deliver
 * the index returned by KeyedItemList.upsert.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportIntResult extends Lambda implements Function1 {
    public final Function1<Integer, Unit> callback;
    public final int value;

    @Override
    public Object invoke(Object obj) {
        // The receiver is only cast and null-checked; anything other than a KeyedItemList throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter((KeyedItemList) obj, "$this$onUI");
        this.callback.invoke(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }

    public ReportIntResult(Function1<? super Integer, Unit> function, int i) {
        super(1);
        this.callback = (Function1<Integer, Unit>) function;
        this.value = i;
    }
}
