package com.zensatia.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensatia.wallpaper.service.LWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import util.Settings;

/**
 * Runs the app with Robolectric as its Android host (the README's start command; left out of the
 * test run): starts LauncherActivity, or the activity named by -Dactivity=..., lets the main looper
 * run, starts each activity the app starts, then prints the activity in front with the visible
 * texts of its views and writes its screenshot to target/screenshot.png (or -Dscreenshot=...).
 * -Dactivity=LWallpaperService starts the live wallpaper instead: the host creates its engine and
 * the screenshot is one frame that the engine draws.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        String name = System.getProperty("activity", "LauncherActivity");
        if (name.equals("LWallpaperService")) {
            LWallpaperService.WallpaperEngine engine = (LWallpaperService.WallpaperEngine)
                    Robolectric.setupService(LWallpaperService.class).onCreateEngine();
            engine.onCreate(engine.getSurfaceHolder());
            Bitmap frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
            engine.drawFrame(new Canvas(frame));
            System.out.println("wallpaper frame of the saved groups: "
                    + Settings.Companion.getInstance(RuntimeEnvironment.getApplication()).getItems().size());
            save(frame);
            return;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name.contains(".") ? name : "com.zensatia.wallpaper.activity." + name);
        Activity front = Robolectric.buildActivity(type).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        for (Intent next; (next = shadowOf(front).getNextStartedActivity()) != null; ) {
            System.out.println("started: " + next.getComponent().getClassName());
            front = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next)
                    .setup().get();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
        System.out.println("in front: " + front.getClass().getName());
        View root = front.getWindow().getDecorView();
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        save(bitmap);
    }

    private static void save(Bitmap bitmap) throws Exception {
        File file = new File(System.getProperty("screenshot", "target/screenshot.png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
