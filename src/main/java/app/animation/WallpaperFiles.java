/*
 * Stores one background image in the app's files directory and loads it back, with an image-picker
 * contract and a callback that starts a load. Writes and reads of the file both lock on
 * WallpaperFiles.class. lastSavedTime is a shared stamp: saveBackground and the delete task set
 * it, and loadBackground copies it into loadTime. A picked Uri goes from ImagePickCallback to
 * ScaledBitmapLoader through AsyncRunner, and ActivityTask's notices report the outcome on the
 * activity.
 */
package app.animation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensatia.wallpaper.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import contracts.ResultContract;
import ui.Notices;

public final class WallpaperFiles {

    //<editor-fold desc="Background文件">
    public static long lastSavedTime = 0L;

    public static final class BackgroundLoader {
        public BackgroundLoader(@NonNull Context context) {
            this.context = context;
        }


        @Nullable
        public Bitmap background;

        @NonNull
        public final Context context;

        /**
         * Copy of lastSavedTime taken when the file was last found; left unchanged when the file
         * or directory is missing.
         */
        public long loadTime;

        public final void loadBackground() {
            // Locked on the class reference shared by all background file users.
            synchronized (WallpaperFiles.class) {
                // Cleared first, so a missing directory or file leaves background null rather than
                // a stale bitmap.
                background = null;
                File dirFile = new File(context.getFilesDir(), "BACKGROUND");
                if (!dirFile.exists()) {
                    return;
                }
                File saveFile = new File(dirFile, "BACKGROUND");
                if (!saveFile.exists()) {
                    return;
                }
                // decodeFile returns null for data it cannot decode, and loadTime is still updated
                // in that case.
                background = BitmapFactory.decodeFile(saveFile.getPath());
                loadTime = lastSavedTime;
            }
        }

    }

    public static final class PickImageContract extends ResultContract {

        @Override
        @NonNull
        public Intent createIntent(@NonNull Context context, @Nullable Object input) {
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("image/*");
            return intent;
        }

        @Override
        @NonNull
        public Object parseResult(int resultCode, @Nullable Intent intent) {
            Uri uri;
            // resultCode is not checked; a missing intent or data Uri becomes Uri.EMPTY, so the
            // result is never null.
            if (intent == null) {
                uri = null;
            } else {
                uri = intent.getData();
            }
            if (uri == null) {
                uri = Uri.EMPTY;
            }
            return uri;
        }

    }

    public static final class ImagePickCallback implements ActivityResultCallback {
        @Override
        public void onActivityResult(Object obj) {
            Uri uri = (Uri) obj;
            if (uri != null) {
                ActivityTask activityTask = this.task;
                Activity activity = activityTask.activity;
                // The start_loading notice is shown before the load is queued.
                String string = activity.getString(R.string.start_loading);
                Notices.Companion.show(activity, string);
                LoadErrorHandler onError = new LoadErrorHandler(activityTask);
                // The load goes through AsyncRunner.execute; LoadErrorHandler is passed alongside
                // and posts the failure notice for this same task.
                ScaledBitmapLoader loadTask = new ScaledBitmapLoader(uri);
                AsyncRunner.AsyncTask asyncTask = new AsyncRunner.AsyncTask<>(activityTask, onError, loadTask);
                AsyncRunner.execute(asyncTask);
            }
        }


        public ImagePickCallback(@NonNull ActivityTask task) {
            this.task = task;
        }

        @NonNull
        public final ActivityTask task;

    }

    public static final class ActivityTask {

        public final void saveBackground(@NonNull Bitmap bitmap) throws IOException {
            // If the BACKGROUND path exists as a plain file it is deleted; if nothing exists
            // there, the directory is created.
            File dirFile = new File(activity.getFilesDir(), "BACKGROUND");
            if (dirFile.exists()) {
                if (dirFile.isFile()) {
                    dirFile.delete();
                }
            } else {
                dirFile.mkdirs();
            }
            File saveFile = new File(dirFile, "BACKGROUND");
            // Under the same lock as loadBackground, so a load never reads a half-written file.
            synchronized (WallpaperFiles.class) {
                // try-with-resources closes the stream even when compress or flush throws; the
                // IOException then reaches the caller and lastSavedTime is not updated.
                try (FileOutputStream saveStream = new FileOutputStream(saveFile)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, saveStream);
                    saveStream.flush();
                }
                // Set after the write completes, so loadBackground copies a stamp that matches the
                // bytes on disk.
                lastSavedTime = System.currentTimeMillis();
            }
        }

        public ActivityTask(@NonNull Activity activity) {
            this.activity = activity;
        }

        public static final void showLoadingResult(ActivityTask task, boolean value) {
            Activity activity = task.activity;
            // true picks end_loading_successful, false picks end_loading_fail.
            String string = activity.getString(value ? R.string.end_loading_successful : R.string.end_loading_fail);
            Notices.Companion.show(activity, string);
        }

        @NonNull
        public final Activity activity;

    }

    //</editor-fold>
}
