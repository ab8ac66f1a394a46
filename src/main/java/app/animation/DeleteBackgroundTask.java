/*
 * Singleton step that removes the saved background image for an ActivityTask, stamps the save
 * time, and then posts the success notice to the main thread.
 */
package app.animation;

import androidx.annotation.NonNull;

import java.io.File;

import app.animation.WallpaperFiles.ActivityTask;
import core.Empty;
import functions.UnaryFunction;
import runtime.LambdaBase;

public final class DeleteBackgroundTask extends LambdaBase implements UnaryFunction {

    public static final DeleteBackgroundTask INSTANCE = new DeleteBackgroundTask();

    @Override
    @NonNull
    public final Object invoke(@NonNull Object obj) {
        ActivityTask task = (ActivityTask) obj;
        // The same files/BACKGROUND/BACKGROUND path that saveBackground writes and loadBackground
        // reads.
        File delFile = new File(new File(task.activity.getFilesDir(), "BACKGROUND"), "BACKGROUND");
        delFile.delete();
        // Updates the shared stamp that saveBackground also sets and that loadBackground copies
        // into loadTime.
        WallpaperFiles.lastSavedTime = System.currentTimeMillis();
        DeleteSuccessHandler onSuccess = DeleteSuccessHandler.INSTANCE;
        IgnoreThrowable onError = IgnoreThrowable.INSTANCE;
        AsyncRunner.AsyncTask asyncTask = new AsyncRunner.AsyncTask<>(task, onError, onSuccess);
        AsyncRunner.postOnMain(asyncTask);
        return Empty.INSTANCE;
    }

    public DeleteBackgroundTask() {
        super(1);
    }

}
