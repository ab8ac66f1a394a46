/*
 * Turns the panel animator's progress into the floating card's slide and the handle arrow's
 * rotation, reading the views from LegendActivity's binding.
 */
package com.zensatia.wallpaper.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FloatingPanelAnimator extends FunctionReferenceImpl implements Function1 {
    public FloatingPanelAnimator(Object receiver) {
        super(1, receiver, LegendActivity.class, "onFloatingPanelAnimationUpdate", "onFloatingPanelAnimationUpdate(F)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        LegendActivity legendActivity = (LegendActivity)this.receiver;
        float progress = ((Number)p1).floatValue();
        float inv = 1 - progress;
        float offset = legendActivity.getBinding().rootLayout.getWidth()
                - legendActivity.getBinding().legendFloatingCardView.getLeft();
        // Progress 0 puts the card's left edge at the root's right edge, and 1 leaves it in place.
        // With a root 1080 wide, card left 700 and progress 0.25, this gives 0.75 × 380 = 285 px
        // and the arrow at 45 degrees.
        float cardOffset = inv * offset;
        legendActivity.getBinding().legendFloatingCardView.setTranslationX(cardOffset);
        legendActivity.getBinding().legendFloatingHandleButton.setTranslationX(cardOffset);
        legendActivity.getBinding().legendFloatingHandleArrow.setRotation(progress * 180);
        return Unit.INSTANCE;
    }
}
