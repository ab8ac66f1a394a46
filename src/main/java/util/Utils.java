/*
 * Forwards to Kotlin's Intrinsics and lazy under shorter names, converts dp to pixels and resolves
 * colour resources through a view's context.
 */
package util;

import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks and small view helpers under the names some callers use. */
public class Utils {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String stringPlus(String text, Object other) {
        return Intrinsics.stringPlus(text, other);
    }

    /**
     * Kotlin's default lazy is synchronized: the initializer runs once, on first access.
     */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Density-independent pixels in pixels. */
    public static float dpToPx(float dp) {
        // Uses the system's density, not a particular context's. At density 2, for example, 8 dp
        // gives 16 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float intDpToPx(int dp) {
        return dpToPx(dp);
    }

    public static int resolveColor(View view, int colorRes) {
        return ContextCompat.getColor(view.getContext(), colorRes);
    }
}
