/*
 * Builds the dialog's MaterialCardView in the container's context, with 7 dp elevation and a 10 dp
 * corner radius. The empty click listener makes the card clickable, so it consumes taps on itself
 * instead of passing them to views underneath.
 */
package colorpicker;

import com.google.android.material.card.MaterialCardView;

import ext.Extensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardViewFactory extends Lambda implements Function0 {
    public final CardDialog dialog;

    @Override
    public Object invoke() {
        MaterialCardView materialCardView = new MaterialCardView(dialog.container.getContext(), null);
        materialCardView.setCardElevation(Extensions.dp(7));
        materialCardView.setRadius(Extensions.dp(10));
        materialCardView.setOnClickListener(NoOpClickListener.INSTANCE);
        return materialCardView;
    }

    public CardViewFactory(CardDialog cardDialog) {
        super(0);
        this.dialog = cardDialog;
    }
}
