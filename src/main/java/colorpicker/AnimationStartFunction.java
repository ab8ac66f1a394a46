/*
 * Invoked when the dialog's animator starts. It applies the starting progress to the scrim and
 * card first and only then makes the layout visible, so the layout that show left INVISIBLE
 * appears with the starting scrim and card offset already applied.
 */
package colorpicker;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AnimationStartFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        float f = ((Number) obj).floatValue();
        CardDialog cardDialog = (CardDialog) this.receiver;
        cardDialog.applyProgress(f);
        View view = cardDialog.getLayout();
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

    public AnimationStartFunction(Object cardDialog) {
        super(1, cardDialog, CardDialog.class, "onAnimationStart", "onAnimationStart(F)V", 0);
    }
}
