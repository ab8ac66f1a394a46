/*
 * Stateless singleton that shows the delete_fail string as a notice on the activity of the
 * ActivityTask it receives.
 */
package app.animation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.zensatia.wallpaper.R;

import app.animation.WallpaperFiles.ActivityTask;
import core.Empty;
import functions.UnaryFunction;
import runtime.LambdaBase;
import ui.Notices;

public final class DeleteFailureHandler extends LambdaBase implements UnaryFunction {

    public static final DeleteFailureHandler INSTANCE = new DeleteFailureHandler();

    @Override
    @NonNull
    public final Object invoke(@NonNull Object obj) {
        // The argument must be an ActivityTask or the cast throws; the message text is looked up
        // through that task's activity.
        ActivityTask task = (ActivityTask) obj;
        Activity activity = task.activity;
        String string = activity.getString(R.string.delete_fail);
        Notices.Companion.show(activity, string);
        return Empty.INSTANCE;
    }

    public DeleteFailureHandler() {
        super(1);
    }

}
