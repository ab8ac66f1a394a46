package ext;

import android.graphics.Color;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import app.animation.ApplyInsetsOnAttach;
import app.animation.InsetsPaddingListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import util.Utils;

/** Small colour, size, inset and lazy helpers. */
public final class Extensions {
    private Extensions() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The colour with its own alpha scaled by the given fraction. */
    public static int changeAlpha(int color, float alpha) {
        return ColorUtils.setAlphaComponent(color, Math.round(Math.max(0f, Math.min(1f, alpha)) * Color.alpha(color)));
    }

    /** The colour with its alpha replaced. */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static float dp(int dp) {
        return Utils.dpToPx(dp);
    }

    /** Pads the view by the window insets on the given edges. */
    public static InsetsPaddingListener applyWindowInsets(View view, InsetsPaddingListener.EdgeInsets edge) {
        return applyWindowInsets(view, 1, edge, null);
    }

    /** Applies the window insets to the view: type 1 as padding, 2 as margins, or through applier. */
    public static InsetsPaddingListener applyWindowInsets(View view, int applyType, InsetsPaddingListener.EdgeInsets edge,
            InsetsPaddingListener.InsetsApplier applier) {
        InsetsPaddingListener listener = new InsetsPaddingListener(applyType, edge, applier);
        view.setOnApplyWindowInsetsListener(listener);
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new ApplyInsetsOnAttach());
        }
        return listener;
    }
}
