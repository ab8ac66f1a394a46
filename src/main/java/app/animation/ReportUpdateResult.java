/*
 * Success handler that takes a KeyedItemList receiver and checks only that it is present. It
 * always passes true to the callback, whatever happened to the list.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportUpdateResult extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((KeyedItemList) obj, "$this$onUI");
        this.callback.invoke(true);
        return Unit.INSTANCE;
    }

    public ReportUpdateResult(Function1<? super Boolean, Unit> function) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) function;
    }
}
