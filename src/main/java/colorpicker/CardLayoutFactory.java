package colorpicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.refresh.MultiActionClickHandler;
import ext.Extensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Scrim layout created on first use, holding the card centred with a 16 dp margin; a tap on the scrim
 * dismisses the dialog.
 */
public final class CardLayoutFactory extends Lambda implements Function0 {
    public final CardDialog dialog;

    @Override
    public Object invoke() {
        CardDialog.CardDialogLayout layout = new CardDialog.CardDialogLayout(dialog, dialog.container.getContext());
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -2);
        int margin = (int) Extensions.dp(16);
        params.setMargins(margin, margin, margin, margin);
        params.topToTop = params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layout.addView(dialog.getCard(), params);
        layout.setOnClickListener(new MultiActionClickHandler(dialog, 4));
        return layout;
    }

    public CardLayoutFactory(CardDialog cardDialog) {
        super(0);
        this.dialog = cardDialog;
    }
}
