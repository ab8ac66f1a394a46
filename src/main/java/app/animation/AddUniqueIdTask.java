/*
 * Inserts an id at the front of an IntegerList when it is not already there, then posts a
 * main-thread task that reports 0 to the callback. When the id is already present, the list is
 * unchanged and the callback is never reached.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AddUniqueIdTask extends Lambda implements Function1 {
    public final int itemId;
    public final Function1<Integer, Unit> callback;

    @Override
    public Object invoke(Object obj) {
        IntegerList integerList = (IntegerList) obj;
        Intrinsics.checkNotNullParameter(integerList, "$this$doAsync");
        // Example: with items [4, 9], id 9 leaves the list as it is; id 2 gives [2, 4, 9] and then
        // schedules the report.
        if (!integerList.items.contains(this.itemId)) {
            integerList.items.add(0, Integer.valueOf(this.itemId));
            ReportZeroResult reportZeroResult = new ReportZeroResult(this.callback);
            IgnoreThrowable ignoreThrowable = IgnoreThrowable.INSTANCE;
            AsyncRunner.AsyncTask asyncTask = new AsyncRunner.AsyncTask(integerList, ignoreThrowable, reportZeroResult);
            AsyncRunner.postOnMain(asyncTask);
        }

        return Unit.INSTANCE;
    }

    public AddUniqueIdTask(int i, Function1<? super Integer, Unit> function) {
        super(1);
        this.itemId = i;
        this.callback = (Function1<Integer, Unit>) function;
    }
}
