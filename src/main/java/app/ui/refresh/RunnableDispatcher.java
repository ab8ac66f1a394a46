/*
 * Runs one of three deferred actions, chosen by kind, on the stored target. Kind 0 moves the
 * legend floating card and its handle off to the right. Kind 1 finishes showing a CardDialog by
 * connecting its content to it. Any other kind calls the stored Action. Kind 0 reads view widths
 * and left positions, which are 0 before layout, so it gives the intended shift only after the
 * views are laid out.
 */
package app.ui.refresh;

import com.zensatia.wallpaper.activity.LegendActivity;

import colorpicker.CardDialog;
import functions.Action;
import runtime.RuntimeChecks;

// Shared runnable; "kind" selects which deferred action runs.
public final class RunnableDispatcher implements Runnable {

    public final int kind;
    public final Object target;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                LegendActivity target = (LegendActivity) this.target;
                RuntimeChecks.checkParameter(target, "this$0");
                // Moves the panel just past the right edge of the root view.
                float translationX = target.getBinding().rootLayout.getWidth() - target.getBinding().legendFloatingCardView.getLeft();
                target.getBinding().legendFloatingCardView.setTranslationX(translationX);
                target.getBinding().legendFloatingHandleButton.setTranslationX(translationX);
                break;
            }
            case 1: {
                CardDialog target = (CardDialog) this.target;
                CardDialog defaultDialog = CardDialog.NONE;
                RuntimeChecks.checkParameter(target, "this$0");
                // The content receives its dialog and dismiss callback before createView and
                // onShow, so both are already set while the view is built. With no content, the
                // dialog is still marked as shown.
                CardDialog.DialogContent content = target.content;
                if (content != null) {
                    content.dialog = target;
                }
                if (content != null) {
                    content.dismissCallback = target.dismissCallback;
                }
                if (content != null) {
                    content.createView();
                    content.onShow();
                }
                target.setShown(true);
                break;
            }
            default: {
                Action callback = (Action) this.target;
                RuntimeChecks.checkParameter(callback, "$callback");
                // The stored target must be an Action; it is called once each time this runnable
                // runs.
                callback.invoke();
                break;
            }
        }
    }
}
