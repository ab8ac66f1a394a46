/*
 * Success handler that uses its IntegerList receiver only for a cast and a null check, then always
 * passes true to the callback. LoadSavedIds posts it once loading is done.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportTrueResult extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((IntegerList) obj, "$this$onUI");
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public ReportTrueResult(Function1<? super Boolean, Unit> function) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) function;
    }
}
