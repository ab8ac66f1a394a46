/*
 * Decodes the image at uri to the device's screen size, hands it to the ActivityTask's
 * saveBackground, then reports true or false through PostBooleanResult. The screen size comes from
 * the real display size, with fallbacks. The image is read twice, first for its dimensions and
 * then downsampled. A decoded bitmap that does not match the screen exactly is scaled to cover it
 * and centered. Exceptions, checked ones included, propagate without any report.
 */
package app.animation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import kotlin.jvm.internal.Intrinsics;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScaledBitmapLoader extends Lambda implements Function1 {
    public final Uri uri;

    @Override
    public Object invoke(Object obj) {
        try {
            WallpaperFiles.ActivityTask activityTask = (WallpaperFiles.ActivityTask) obj;
            Intrinsics.checkNotNullParameter(activityTask, "$this$doAsync");
            Uri uri = this.uri;
            PostBooleanResult postBooleanResult = new PostBooleanResult(activityTask);
            Boolean result;
            // Uri.EMPTY is treated as no image and reported as false without touching the display
            // or the content resolver.
            if (Intrinsics.areEqual(uri, Uri.EMPTY)) {
                result = Boolean.FALSE;
            } else {
                Point point = new Point();
                Display defaultDisplay = activityTask.activity.getWindowManager().getDefaultDisplay();
                defaultDisplay.getRealSize(point);

                // Fall back to other size sources when the real display size looks invalid
                if (point.x < 100 || point.y < 100) {
                    // getMaximumWindowMetrics exists from API 30 (R) onward; older releases use
                    // the resource display metrics instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Rect bounds = activityTask.activity.getWindowManager().getMaximumWindowMetrics().getBounds();
                        Intrinsics.checkNotNullExpressionValue(bounds, "context.windowManager.maximumWindowMetrics.bounds");
                        point.x = bounds.width();
                        point.y = bounds.height();
                    } else {
                        DisplayMetrics displayMetrics = activityTask.activity.getResources().getDisplayMetrics();
                        point.y = displayMetrics.heightPixels;
                        point.x = displayMetrics.widthPixels;
                    }
                }

                int targetWidth = point.x;
                int targetHeight = point.y;
                // Checked again because the fallbacks can also give a small size; below 100 pixels
                // on either side, nothing is decoded.
                if (targetWidth < 100 || targetHeight < 100) {
                    result = Boolean.FALSE;
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    // This stream is used up by the bounds pass, so the pixel pass below opens a
                    // new one.
                    try (InputStream boundsStream = activityTask.activity.getContentResolver().openInputStream(uri)) {
                        BitmapFactory.decodeStream(boundsStream, null, options);
                    }
                    int originalWidth = options.outWidth;
                    int originalHeight = options.outHeight;
                    float screenWidth = targetWidth;
                    float screenHeight = targetHeight;
                    // If the bounds pass fails, outWidth and outHeight are -1, both ratios
                    // truncate to 0, and the sample size becomes 1.
                    int sampledWidth = (int) (originalWidth * 1.0F / screenWidth);
                    int sampledHeight = (int) (originalHeight * 1.0F / screenHeight);
                    // The smaller truncated ratio keeps both decoded sides at least the screen
                    // size, unless the image is smaller than the screen. The decoder may round the
                    // sample size down to a power of two. Example: 4000x3000 on 1080x1920 gives 3
                    // and 1, so the sample size is 1. 4320x7680 gives 4 and 4, decoding to exactly
                    // 1080x1920.
                    int sampleSize = Math.max(Math.min(sampledWidth, sampledHeight), 1);
                    options.inJustDecodeBounds = false;
                    options.inSampleSize = sampleSize;
                    Bitmap newBitmap;
                    try (InputStream pixelStream = activityTask.activity.getContentResolver().openInputStream(uri)) {
                        newBitmap = BitmapFactory.decodeStream(pixelStream, null, options);
                    }
                    if (newBitmap == null) {
                        result = Boolean.FALSE;
                    } else {
                        int width = newBitmap.getWidth();
                        int height = newBitmap.getHeight();
                        if (width == targetWidth && height == targetHeight) {
                            // Bitmaps are recycled right after saveBackground, so it must be done
                            // with the pixels when it returns.
                            activityTask.saveBackground(newBitmap);
                            newBitmap.recycle();
                        } else {
                            // Scale to cover the screen and center the result
                            Bitmap scaledBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(scaledBitmap);
                            Matrix matrix = new Matrix();
                            float widthF = width;
                            float heightF = height;
                            // The larger ratio makes the scaled image cover both screen sides.
                            // Example: 2000x1500 on 1080x1920 gives max(0.54, 1.28) = 1.28,
                            // scaling to 2560x1920.
                            float scale = Math.max(screenWidth * 1.0F / widthF, 1.0F * screenHeight / heightF);
                            matrix.setScale(scale, scale);
                            float sign = -1;
                            // Shifts left and up by half the overflow so the image is centered. In
                            // the example, x moves by -(2560 - 1080) / 2 = -740 and y by 0, and
                            // the canvas clips the rest.
                            matrix.postTranslate((widthF * scale - screenWidth) * 0.5F * sign, (scale * heightF - screenHeight) * 0.5F * sign);
                            canvas.drawBitmap(newBitmap, matrix, null);
                            newBitmap.recycle();
                            Intrinsics.checkNotNullExpressionValue(scaledBitmap, "newBitmap");
                            activityTask.saveBackground(scaledBitmap);
                            scaledBitmap.recycle();
                        }

                        result = Boolean.TRUE;
                    }
                }
            }
            postBooleanResult.invoke(result);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ScaledBitmapLoader(Uri uri) {
        super(1);
        this.uri = uri;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
