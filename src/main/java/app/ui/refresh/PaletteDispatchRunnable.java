/*
 * Runs one of two deferred jobs on the stored target. The palette-dialog job first moves the
 * dialog animation to its 0 end and only then makes the mask and panel invisible. The async job
 * completes an AsyncRunner.AsyncTask by passing its stored value to its success handler. Because
 * the handler is called directly inside run, the work happens on whichever thread runs this
 * runnable.
 */
package app.ui.refresh;

import android.view.View;

import com.zensatia.wallpaper.activity.PaletteActivity;

import app.animation.AsyncRunner;
import runtime.RuntimeChecks;

public final class PaletteDispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public PaletteDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 hides the palette dialog; any other value treats target as an AsyncRunner.AsyncTask.
        switch (kind) {
            case 0: {
                PaletteActivity target = (PaletteActivity) this.target;
                RuntimeChecks.checkParameter(target, "this$0");
                target.onDialogAnimationUpdate(0.0f);
                target.getBinding().dialogMask.setVisibility(View.INVISIBLE);
                target.getBinding().dialogPanel.setVisibility(View.INVISIBLE);
                break;
            }
            default: {
                AsyncRunner.AsyncTask task = (AsyncRunner.AsyncTask) this.target;
                RuntimeChecks.checkParameter(task, "this$0");
                // Errors of the action go to the task's error callback.
                try {
                    // An exception thrown by the success handler never leaves run; the error
                    // handler receives it instead.
                    task.successHandler.invoke(task.value);
                } catch (Throwable th) {
                    task.errorHandler.invoke(th);
                }
                break;
            }
        }
    }
}
