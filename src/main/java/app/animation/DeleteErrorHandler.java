/*
 * Error callback bound to one ActivityTask: it ignores the value it is given and posts
 * DeleteFailureHandler to the main thread for the stored task.
 */
package app.animation;

import androidx.annotation.NonNull;

import app.animation.WallpaperFiles.ActivityTask;
import core.Empty;
import functions.UnaryFunction;
import runtime.LambdaBase;

public final class DeleteErrorHandler extends LambdaBase implements UnaryFunction {

    @Override
    public final Object invoke(Object obj) {
        // The argument is not read; the task comes from the constructor, so one instance serves
        // one activity.
        ActivityTask task = activity;
        DeleteFailureHandler onUI = DeleteFailureHandler.INSTANCE;
        IgnoreThrowable ignoreThrowable = IgnoreThrowable.INSTANCE;
        AsyncRunner.AsyncTask asyncTask = new AsyncRunner.AsyncTask<>(task, ignoreThrowable, onUI);
        AsyncRunner.postOnMain(asyncTask);
        return Empty.INSTANCE;
    }


    public DeleteErrorHandler(@NonNull ActivityTask task) {
        super(1);
        this.activity = task;
    }

    @NonNull
    public final ActivityTask activity;

}
