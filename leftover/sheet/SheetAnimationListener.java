/*
 * Animator listener that forwards each animated float value to setInterpolation on the
 * ShapeBackground read from a BottomSheetBehavior.
 */
package sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import util.ShapeBackground;

public class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    public SheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be a Float; any other value type throws ClassCastException.
        float value = (Float) valueAnimator.getAnimatedValue();
        ShapeBackground callback = behavior.i;
        // A null value read from the behavior makes this frame a no-op.
        if (callback == null) {
            return;
        }
        callback.setInterpolation(value);
    }
}
