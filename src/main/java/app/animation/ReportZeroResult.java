/*
 * Success handler posted by AddUniqueIdTask that always passes 0 to the callback. The callback
 * learns only that an insert at the front happened, not which id was inserted.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportZeroResult extends Lambda implements Function1 {
    public final Function1<Integer, Unit> callback;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((IntegerList) obj, "$this$onUI");
        this.callback.invoke(Integer.valueOf(0));
        return Unit.INSTANCE;
    }

    public ReportZeroResult(Function1<? super Integer, Unit> function) {
        super(1);
        this.callback = (Function1<Integer, Unit>) function;
    }
}
