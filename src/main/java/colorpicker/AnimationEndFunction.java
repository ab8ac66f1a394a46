/*
 * Runs when the dialog's animator finishes. If the animator reports it is near 0, the content view
 * is detached from its parent and the dialog layout from its container, so the next show attaches
 * both again. At any other end value nothing is removed.
 */
package colorpicker;

import android.view.ViewManager;
import android.view.ViewParent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AnimationEndFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        CardDialog cardDialog = (CardDialog) this.receiver;
        // An end away from 0, such as progress 1 where applyProgress leaves the card untranslated,
        // keeps everything attached.
        if (cardDialog.getAnimator().isNear(0.0F)) {
            CardDialog.DialogContent dialogContent = cardDialog.content;
            if (dialogContent != null) {
                // For GroupDialogContent, createView returns the same inflated root each time, so
                // this is the view that show added.
                ViewParent parent = dialogContent.createView().getParent();
                if (parent != null && parent instanceof ViewManager) {
                    ((ViewManager) parent).removeView(dialogContent.createView());
                }
            }
            ViewParent parent2 = cardDialog.getLayout().getParent();
            if (parent2 instanceof ViewManager) {
                ((ViewManager) parent2).removeView(cardDialog.getLayout());
            }
        }
        return Unit.INSTANCE;
    }

    public AnimationEndFunction(Object cardDialog) {
        // Binds the dialog as receiver, so invoke can cast it back.
        super(1, cardDialog, CardDialog.class, "onAnimationEnd", "onAnimationEnd(F)V", 0);
    }
}
