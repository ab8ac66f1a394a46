package com.zensatia.wallpaper.activity;

/**
 * Progress runs from 0 to 1. The card and handle shift right by (1 - progress) times the gap from
 * the card's left edge to the root's right edge, and the arrow turns progress × 180°.
 */
public final class FloatingPanelAnimator extends f3.g_2 implements e3.l_2 {
    public FloatingPanelAnimator(Object receiver) {
        super(1, receiver, LegendActivity.class, "onFloatingPanelAnimationUpdate", "onFloatingPanelAnimationUpdate(F)V", 0);
    }

    @Override
    public Object j(Object p1) {
        LegendActivity legendActivity = (LegendActivity)this.e;
        int i = LegendActivity.ZERO_INDEX;
        float progress = ((Number)p1).floatValue();
        float inv = 1 - progress;
        // For root width 1080 and card left 780, offset is 300; at progress 0.5 both views shift
        // 150.
        float offset = legendActivity.getBinding().rootLayout.getWidth()
                - legendActivity.getBinding().legendFloatingCardView.getLeft();
        float cardOffset = inv * offset;
        legendActivity.getBinding().legendFloatingCardView.setTranslationX(cardOffset);
        legendActivity.getBinding().legendFloatingHandleButton.setTranslationX(cardOffset);
        legendActivity.getBinding().legendFloatingHandleArrow.setRotation(progress * 180);
        return w2.g_2.a;
    }
}
