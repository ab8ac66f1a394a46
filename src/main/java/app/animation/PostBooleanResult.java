/*
 * Takes a boolean outcome on the calling thread and posts a LoadResultHandler carrying it to the
 * main Handler, with the ActivityTask as the task's value. ScaledBitmapLoader uses it to report
 * whether a background was saved.
 */
package app.animation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PostBooleanResult extends Lambda implements Function1 {
    public final WallpaperFiles.ActivityTask context;

    @Override
    public Object invoke(Object obj) {
        boolean bool = (Boolean) obj;
        WallpaperFiles.ActivityTask context = this.context;
        LoadResultHandler loadResultHandler = new LoadResultHandler(bool);
        IgnoreThrowable ignoreThrowable = IgnoreThrowable.INSTANCE;
        AsyncRunner.AsyncTask asyncTask = new AsyncRunner.AsyncTask(context, ignoreThrowable, loadResultHandler);
        AsyncRunner.postOnMain(asyncTask);
        return Unit.INSTANCE;
    }

    public PostBooleanResult(WallpaperFiles.ActivityTask activityTask) {
        super(1);
        this.context = activityTask;
    }
}
