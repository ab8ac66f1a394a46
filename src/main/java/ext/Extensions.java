package ext;

import android.graphics.Color;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import app.animation.InsetsPaddingListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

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
        return e2.e_2.y(dp);
    }

    public static InsetsPaddingListener applyWindowInsets(View view, InsetsPaddingListener.EdgeInsets edge) {
        return e2.e_2.D(view, edge);
    }
}
