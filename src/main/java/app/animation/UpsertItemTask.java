/*
 * Pool-side body of KeyedItemList.upsertAsync. It writes the entry with upsert on the calling
 * thread. Only when a callback was given does it post a ReportIntResult carrying the returned
 * index to the main Handler.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UpsertItemTask extends Lambda implements Function1 {
    public final String key;
    public final String name;
    public final int value;
    public final Function1<Integer, Unit> callback;

    @Override
    public Object invoke(Object obj) {
        KeyedItemList keyedItemList = (KeyedItemList) obj;
        Intrinsics.checkNotNullParameter(keyedItemList, "$this$doAsync");
        int index = keyedItemList.upsert(this.key, this.name, this.value);
        Function1<Integer, Unit> function = this.callback;
        // With a null callback, the upsert still happens but nothing is posted. The index is the
        // position at upsert time; later inserts at the front can shift entries before the
        // callback runs.
        if (function != null) {
            ReportIntResult reportIntResult = new ReportIntResult(function, index);
            IgnoreThrowable ignoreThrowable = IgnoreThrowable.INSTANCE;
            AsyncRunner.AsyncTask asyncTask = new AsyncRunner.AsyncTask(keyedItemList, ignoreThrowable, reportIntResult);
            AsyncRunner.postOnMain(asyncTask);
        }

        return Unit.INSTANCE;
    }

    public UpsertItemTask(String str, String str2, int i, Function1<? super Integer, Unit> function) {
        super(1);
        this.key = str;
        this.name = str2;
        this.value = i;
        this.callback = (Function1<Integer, Unit>) function;
    }
}
