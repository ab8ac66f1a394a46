package androidx.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** Small view helpers under the names some of the app's callers use. */
public final class b_2 {
    private b_2() {
    }

    /** The layout inflater of the parent's context. */
    public static LayoutInflater e(ViewGroup parent, String expression) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        e2.e_2.o(inflater, expression);
        return inflater;
    }

    /** checkNotNullExpressionValue for a primitive, which is never null. */
    public static void m(int value, String expression) {
    }
}
