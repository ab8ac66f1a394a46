package e2;

import android.content.res.Resources;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.viewbinding.ViewBindings;

import app.animation.InsetsPaddingListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks and a few view helpers under the names some callers use. */
public class e_2 {
    /** checkNotNullParameter. */
    public static void p(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue. */
    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullExpressionValue. */
    public static void m(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull. */
    public static void n(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNull with a message. */
    public static void n(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** areEqual. */
    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** stringPlus. */
    public static String i0(String text, Object other) {
        return Intrinsics.stringPlus(text, other);
    }

    /** A synchronized lazy value. */
    public static <T> Lazy<T> P(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The child view with this id, or null. */
    public static View B(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** The colour with its alpha replaced. */
    public static int i(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** Density-independent pixels in pixels. */
    public static float y(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Pads the view by the window insets on the given edges. */
    public static InsetsPaddingListener D(View view, InsetsPaddingListener.EdgeInsets edge) {
        return h0(view, 1, edge, null);
    }

    /** Pads the view by the window insets on the given edges. */
    public static InsetsPaddingListener x(View view, InsetsPaddingListener.EdgeInsets edge) {
        return D(view, edge);
    }

    /** Applies the window insets to the view: type 1 as padding, 2 as margins, or through applier. */
    public static InsetsPaddingListener h0(View view, int applyType, InsetsPaddingListener.EdgeInsets edge,
            InsetsPaddingListener.InsetsApplier applier) {
        InsetsPaddingListener listener = new InsetsPaddingListener(applyType, edge, applier);
        view.setOnApplyWindowInsetsListener(listener);
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new app.animation.ApplyInsetsOnAttach());
        }
        return listener;
    }
}
