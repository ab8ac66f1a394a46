package colorpicker;

import functions.UnaryFunction;

/**
 * Dialog content with confirm and cancel buttons (ViewClickHandler 7, MultiActionClickHandler 5);
 * each callback receives the dialog.
 */
public abstract class CardDialogActions extends CardDialog.DialogContent {
    public UnaryFunction onConfirm;
    public UnaryFunction onCancel;
}
