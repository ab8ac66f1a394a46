package runtime;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks and equality under the names some callers use. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Leaves the screen as the back key does. */
    public static void navigateBack(Activity activity) {
        activity.onBackPressed();
    }
}
