/*
 * Shared click listener with an empty body; setting it makes a view clickable, so the view
 * consumes taps.
 */
package colorpicker;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
