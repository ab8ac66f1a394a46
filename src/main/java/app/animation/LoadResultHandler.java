/*
 * Reports a load outcome fixed at construction: invoke shows the success or failure notice for the
 * ActivityTask it is given, according to success.
 */
package app.animation;

import app.animation.WallpaperFiles.ActivityTask;
import core.Empty;
import functions.UnaryFunction;
import runtime.LambdaBase;

public final class LoadResultHandler extends LambdaBase implements UnaryFunction {

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        ActivityTask task = (ActivityTask) obj;
        ActivityTask.showLoadingResult(task, success);
        return Empty.INSTANCE;
    }

    public LoadResultHandler(boolean success) {
        super(1);
        this.success = success;
    }

    public final boolean success;

}
