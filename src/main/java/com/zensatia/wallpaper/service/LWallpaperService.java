package com.zensatia.wallpaper.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.zensatia.wallpaper.utils.PackageChangeReceiver;
import com.zensatia.wallpaper.utils.PackageUsageHelper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.animation.AsyncRunner;
import app.animation.ExpiryWindow;
import model.AppCategory;
import model.GroupInfo;
import util.Settings;
import kotlin.LazyKt;

/**
 * The live wallpaper: one vertical band per saved group in the group's colour, as wide as the
 * group's share of the last day's app usage. It redraws every updateDelay seconds while visible
 * and, with animation on, crossfades from the previous frame.
 */
public final class LWallpaperService extends WallpaperService {
    public static final long FADE_MILLIS = 1000L;
    /** Engines between their onCreate and onDestroy. */
    public static final CopyOnWriteArrayList<WallpaperEngine> engines = new CopyOnWriteArrayList<>();

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    /** Makes every running engine reload the settings and usage and redraw; any thread. */
    public static void notifySettingsChanged(Context context) {
        for (WallpaperEngine engine : engines) {
            engine.nextFrameMillis = 0L;
            AsyncRunner.getMainHandler().post(engine);
        }
    }

    public static final class FadeState {
        public final kotlin.Lazy fadePaint = LazyKt.lazy(Paint::new);
        public final ExpiryWindow fadeWindow = new ExpiryWindow();

        public final ExpiryWindow getFadeWindow() {
            return fadeWindow;
        }
    }

    /** Draws on the main thread; it is also the Runnable of its next draw. */
    public final class WallpaperEngine extends Engine implements Runnable {
        public final PackageUsageHelper usageHelper = new PackageUsageHelper(LWallpaperService.this);
        public final FadeState fadeState = new FadeState();
        public PackageChangeReceiver receiver;
        public Bitmap frame;
        public Bitmap previous;
        /** When the next frame is due; 0 makes the next draw build a new one. */
        public volatile long nextFrameMillis;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            engines.add(this);
            receiver = PackageUsageHelper.Companion.registerPackageChangeReceiver(LWallpaperService.this);
        }

        @Override
        public void onDestroy() {
            engines.remove(this);
            unregisterReceiver(receiver);
            AsyncRunner.getMainHandler().removeCallbacks(this);
            super.onDestroy();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                run();
            } else {
                AsyncRunner.getMainHandler().removeCallbacks(this);
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            nextFrameMillis = 0L;
            run();
        }

        /** Draws onto the surface while visible and schedules the next draw. */
        @Override
        public void run() {
            AsyncRunner.getMainHandler().removeCallbacks(this);
            if (!isVisible()) {
                return;
            }
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            long delay = drawFrame(canvas);
            holder.unlockCanvasAndPost(canvas);
            AsyncRunner.getMainHandler().postDelayed(this, delay);
        }

        /** Draws the current frame (or a step of its crossfade) and returns the ms to the next draw. */
        public long drawFrame(Canvas canvas) {
            Settings settings = Settings.Companion.getInstance(LWallpaperService.this);
            long now = System.currentTimeMillis();
            if (now >= nextFrameMillis) {
                previous = frame;
                frame = renderFrame(settings, canvas.getWidth(), canvas.getHeight());
                nextFrameMillis = now + Math.max(settings.updateDelay.getValue(settings, Settings.$$delegatedProperties[2]), 1) * 1000L;
                if (previous != null && settings.animation.getValue(settings, Settings.$$delegatedProperties[1])) {
                    fadeState.getFadeWindow().startMillis = now;
                    fadeState.getFadeWindow().expiresMillis = now + FADE_MILLIS;
                }
            }
            if (fadeState.getFadeWindow().isExpired()) {
                canvas.drawBitmap(frame, 0f, 0f, null);
                return nextFrameMillis - now;
            }
            new CrossfadeCanvasAction(previous, fadeState, frame).invoke(canvas);
            return 16L;
        }

        /**
         * One band per group. Each group gets a twentieth of the total usage on top of its own, so
         * unused groups still show and no usage at all gives equal bands.
         */
        public Bitmap renderFrame(Settings settings, int width, int height) {
            List<GroupInfo> groups = settings.getItems();
            usageHelper.appFilters.clear();
            for (Map.Entry<String, String> entry : settings.getPackageGroupMap().entrySet()) {
                usageHelper.appFilters.add(new AppCategory(entry.getKey(), entry.getValue()));
            }
            usageHelper.refreshUsageStats();
            long[] usage = new long[groups.size()];
            long total = 0L;
            for (int i = 0; i < usage.length; i++) {
                Long time = usageHelper.usageByCategory.get(groups.get(i).name);
                usage[i] = time == null ? 0L : time;
                total += usage[i];
            }
            float extra = Math.max(total, 1L) / 20f;
            float sum = total + extra * groups.size();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            float left = 0f;
            for (int i = 0; i < usage.length; i++) {
                float right = left + width * (usage[i] + extra) / sum;
                paint.setColor(groups.get(i).color);
                canvas.drawRect(left, 0f, right, height, paint);
                left = right;
            }
            return bitmap;
        }
    }
}
