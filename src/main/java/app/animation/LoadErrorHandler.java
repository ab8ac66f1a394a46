/*
 * Error callback bound to one ActivityTask; ImagePickCallback pairs it with ScaledBitmapLoader,
 * and when called it posts LoadFailureHandler to the main thread.
 */
package app.animation;

import androidx.annotation.NonNull;

import app.animation.WallpaperFiles.ActivityTask;
import core.Empty;
import functions.UnaryFunction;
import runtime.LambdaBase;

public final class LoadErrorHandler extends LambdaBase implements UnaryFunction {

    @Override
    public final Object invoke(@NonNull Object obj) {
        // The argument is not read; the task comes from the constructor.
        ActivityTask task = activity;
        LoadFailureHandler onUI = LoadFailureHandler.INSTANCE;
        IgnoreThrowable ignoreThrowable = IgnoreThrowable.INSTANCE;
        AsyncRunner.AsyncTask asyncTask = new AsyncRunner.AsyncTask<>(task, ignoreThrowable, onUI);
        AsyncRunner.postOnMain(asyncTask);
        return Empty.INSTANCE;
    }

    public LoadErrorHandler(@NonNull ActivityTask task) {
        super(1);
        this.activity = task;
    }

    @NonNull
    public final ActivityTask activity;

}
