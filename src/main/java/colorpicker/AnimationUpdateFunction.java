/*
 * Forwards each animator frame value to CardDialog.applyProgress, which derives the scrim alpha
 * and card offset from it. Unlike the start callback, it never touches visibility.
 */
package colorpicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AnimationUpdateFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        float f = ((Number) obj).floatValue();
        CardDialog cardDialog = (CardDialog) this.receiver;
        cardDialog.applyProgress(f);
        return Unit.INSTANCE;
    }

    public AnimationUpdateFunction(Object cardDialog) {
        super(1, cardDialog, CardDialog.class, "onAnimationUpdate", "onAnimationUpdate(F)V", 0);
    }
}
