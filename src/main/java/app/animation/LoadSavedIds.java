/*
 * Reads one string property from Settings, parses it as a JSON array of ints and drops zeros. It
 * appends the result to the IntegerList's items, then posts ReportTrueResult to the main Handler.
 * A parse failure is logged and replaced by the defaults, so every path that returns normally ends
 * in that post.
 */
package app.animation;

import android.util.Log;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import util.Settings;
import kotlin.Unit;

/**
 * Background loader that fills the list from the stored JSON array of ids. It falls back to
 * Settings.defaultIds when nothing usable is found, then reports true on the main thread.
 */
public final class LoadSavedIds extends Lambda implements Function1 {
    public final Settings storage;
    public final Function1<Boolean, Unit> callback;

    @Override
    public Object invoke(Object obj) {
        IntegerList integerList =  (IntegerList) obj;
        Intrinsics.checkNotNullParameter(integerList, "$this$doAsync");
        ArrayList<Integer> items = integerList.items;
        Settings idStorage = this.storage;
        Objects.requireNonNull(idStorage);
        ArrayList itemsList = new ArrayList();
        // The property is read through its Kotlin delegate, given the Settings object and its
        // delegated property entry.
        String savedIds = (String) idStorage.presetStore.getValue(idStorage, Settings.$$delegatedProperties[5]);
        if (savedIds.length() > 0) {
            try {
                JSONArray array = new JSONArray(savedIds);
                int array_length = array.length();
                for (int i = 0; i < array_length; i++) {
                    // optInt gives 0 for entries that are missing or not numbers, and zeros are
                    // skipped, so "[3,0,7]" yields [3, 7].
                    int value = array.optInt(i);
                    if (value != 0) {
                        itemsList.add(value);
                    }
                }
            } catch (Throwable throwable) {
                // On a parse error nothing has been collected yet, because the JSONArray
                // constructor is the only step here that throws.
                Log.d("WindowsLauncher", Settings.class.getSimpleName() + " -> " + AsyncRunner.formatArgs(new Object[]{throwable}));
            }
        }

        if (itemsList.isEmpty()) {
            Integer[] elements = Settings.defaultIds;
            Intrinsics.checkNotNullParameter(elements, "elements");
            itemsList.addAll(ArraysKt.toList(elements));
        }

        // This appends rather than replaces, so running it twice on the same list duplicates the
        // ids.
        items.addAll(itemsList);
        ReportTrueResult reportTrueResult = new ReportTrueResult(this.callback);
        IgnoreThrowable ignoreThrowable = IgnoreThrowable.INSTANCE;
        AsyncRunner.AsyncTask asyncTask = new AsyncRunner.AsyncTask(integerList, ignoreThrowable, reportTrueResult);
        AsyncRunner.postOnMain(asyncTask);

        return Unit.INSTANCE;
    }

    public LoadSavedIds(Settings idStorage, Function1<? super Boolean, Unit> function) {
        super(1);
        this.storage = idStorage;
        this.callback = (Function1<Boolean, Unit>) function;
    }
}
