/*
 * Builds a message card: the caller sets the builder's public fields, then show creates a
 * CardDialog that asks the builder for its content through createContent.
 */
package colorpicker;

import android.app.Activity;
import android.view.ViewGroup;

import functions.UnaryFunction;

/**
 * A CardDialog showing a message with a confirm button.
 */
public final class MessageDialog {

    public static final class Builder implements CardDialog.DialogContentFactory {
        public final Activity activity;
        public String message;
        public String confirmText;
        public UnaryFunction confirmCallback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        @Override
        public CardDialog.DialogContent createContent(ViewGroup parent) {
            // The fields are read only when createContent runs, so they must be set before the
            // dialog asks for its content.
            TextContent content = new TextContent(activity, message, confirmText);
            content.onConfirm = confirmCallback;
            return content;
        }

        public final void show() {
            // The builder itself is passed as the content factory, which is why its fields feed
            // the dialog.
            CardDialog.with(activity).setContentFactory(this).build().show();
        }
    }
}
