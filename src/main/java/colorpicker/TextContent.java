/*
 * Builds the message view once in the constructor: a vertical layout with the message label above
 * a confirm button, whose click is routed through ViewClickHandler. createView hands out that one
 * layout.
 */
package colorpicker;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.ui.refresh.ViewClickHandler;
import kotlin.Lazy;
import util.Utils;

/**
 * Message content: the label from LabelFactory over a confirm button.
 */
public final class TextContent extends CardDialogActions {
    public final Context context;
    public final Lazy label;
    public final LinearLayout view;

    public TextContent(Context context, String message, String confirmText) {
        this.context = context;
        // The label is wrapped lazily, but the next line forces it at once, so it is always
        // created during construction.
        this.label = Utils.lazy(new LabelFactory(this));
        ((TextView) label.getValue()).setText(message);
        MaterialButton confirmButton = new MaterialButton(context);
        confirmButton.setText(confirmText);
        confirmButton.setOnClickListener(new ViewClickHandler(this, 7));
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        // The Lazy returns the same TextView that received the message text above, so the shown
        // label carries it.
        view.addView((View) label.getValue());
        view.addView(confirmButton);
    }

    @Override
    public View createView() {
        // Every call returns the same layout built in the constructor; no new view is inflated.
        return view;
    }
}
