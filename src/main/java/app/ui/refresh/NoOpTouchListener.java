package app.ui.refresh;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch so it does not reach views below.
public final class NoOpTouchListener implements View.OnTouchListener {
    /**
     * This listener holds no state, so one shared instance serves every view.
     */
    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
