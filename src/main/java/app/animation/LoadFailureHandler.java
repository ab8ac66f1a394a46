/*
 * Stateless singleton that reports a failed background load by showing the end_loading_fail notice
 * for the given ActivityTask.
 */
package app.animation;

import androidx.annotation.NonNull;

import app.animation.WallpaperFiles.ActivityTask;
import core.Empty;
import functions.UnaryFunction;
import runtime.LambdaBase;

public final class LoadFailureHandler extends LambdaBase implements UnaryFunction {

    public static final LoadFailureHandler INSTANCE = new LoadFailureHandler();

    @Override
    @NonNull
    public final java.lang.Object invoke(@NonNull java.lang.Object obj) {
        ActivityTask task = (ActivityTask) obj;
        // Passing false makes showLoadingResult pick the failure string.
        ActivityTask.showLoadingResult(task, false);
        return Empty.INSTANCE;
    }

    public LoadFailureHandler() {
        super(1);
    }

}
