/*
 * Stateless singleton that shows the delete_successful string as a notice on an ActivityTask's
 * activity; DeleteBackgroundTask posts it after removing the file.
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

public final class DeleteSuccessHandler extends LambdaBase implements UnaryFunction {

    public static final DeleteSuccessHandler INSTANCE = new DeleteSuccessHandler();

    @Override
    @NonNull
    public final java.lang.Object invoke(@NonNull java.lang.Object obj) {
        // The argument must be an ActivityTask or the cast throws; the text is looked up through
        // that activity.
        ActivityTask task = (ActivityTask) obj;
        Activity activity = task.activity;
        String string = activity.getString(R.string.delete_successful);
        Notices.Companion.show(activity, string);
        return Empty.INSTANCE;
    }

    public DeleteSuccessHandler() {
        super(1);
    }

}
