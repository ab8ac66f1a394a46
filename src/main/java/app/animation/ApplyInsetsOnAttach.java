/*
 * One-shot attach listener: on the first attach it unregisters itself and asks the view to have
 * window insets dispatched again.
 */
package app.animation;

import android.view.View;

import androidx.annotation.NonNull;

public final class ApplyInsetsOnAttach implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(@NonNull View view) {
        view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) this);
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull View view) {
    }
}
