/*
 * Builds the dialog's 300 ms FloatAnimator when it is first needed. The update, start and end
 * callbacks are all wired to the same dialog, so one animator drives the scrim fade, card slide,
 * visibility and final detach.
 */
package colorpicker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.animation.FloatAnimator;

public final class CardAnimatorFactory extends Lambda implements Function0 {
    public final CardDialog dialog;

    @Override
    public Object invoke() {
        FloatAnimator floatAnimator = new FloatAnimator(300L, new AnimationUpdateFunction(this.dialog));
        CardDialog cardDialog = this.dialog;
        floatAnimator.setOnStart(new AnimationStartFunction(cardDialog));
        floatAnimator.setOnEnd(new AnimationEndFunction(cardDialog));
        return floatAnimator;
    }

    public CardAnimatorFactory(CardDialog cardDialog) {
        super(0);
        this.dialog = cardDialog;
    }
}
