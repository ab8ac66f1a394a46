/*
 * Drives the live wallpaper engine directly, drawing into a bitmap: groups share the frame by
 * usage time, and a change of palette fades from the old colours to the new ones. The test sets
 * the groups, maps a package to a group and adds usage stats before creating the engine. It then
 * sets the fade window by hand to check the halfway point and the end of the fade.
 */
package com.zensatia.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.zensatia.wallpaper.service.LWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.Arrays;
import java.util.Collections;

import app.animation.ExpiryWindow;
import model.GroupInfo;
import util.Settings;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperServiceTest {
    @Test
    public void drawsTheGroupsByUsageAndCrossfadesToASavedPalette() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Settings settings = Settings.Companion.getInstance(context);
        // Turns animation on so a palette change fades instead of switching at once.
        settings.animation.setValue(settings, Settings.$$delegatedProperties[1], true);
        settings.setItems(Arrays.asList(new GroupInfo("work", "Work", Color.RED), new GroupInfo("play", "Play", Color.GREEN)));
        // The package is mapped to the group's display name, "Work", not to its key.
        settings.setPackageGroupMap(Collections.singletonMap("org.example.mail", "Work"));
        long now = System.currentTimeMillis();
        // An hour in the foreground for the mail package puts all the usage under Work.
        shadowOf(context.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("org.example.mail")
                        .setFirstTimeStamp(now - 60_000).setLastTimeStamp(now).setTotalTimeInForeground(3_600_000).build());

        LWallpaperService service = Robolectric.setupService(LWallpaperService.class);
        LWallpaperService.WallpaperEngine engine = (LWallpaperService.WallpaperEngine) service.onCreateEngine();
        // The engine is created and its onCreate is called by hand with its own surface holder, as
        // no system host does it here.
        engine.onCreate(engine.getSurfaceHolder());
        Bitmap frame = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        engine.drawFrame(new Canvas(frame));
        // Work holds all the usage, Play only its minimum share at the right edge.
        assertEquals(Color.RED, frame.getPixel(150, 50));
        assertEquals(Color.GREEN, frame.getPixel(199, 50));

        settings.setItems(Arrays.asList(new GroupInfo("work", "Work", Color.RED), new GroupInfo("play", "Play", Color.BLUE)));
        // Only Play's colour changes, from green to blue; after the notice, the next drawFrame
        // starts the fade.
        LWallpaperService.notifySettingsChanged(context);
        engine.drawFrame(new Canvas(frame));
        ExpiryWindow fade = engine.fadeState.getFadeWindow();
        // Moves the fade to its halfway point: started 500 ms ago out of a 1000 ms window.
        fade.startMillis = System.currentTimeMillis() - 500;
        fade.expiresMillis = fade.startMillis + 1000;
        engine.drawFrame(new Canvas(frame));
        int mixed = frame.getPixel(199, 50);
        // At the halfway point the right edge has to show both the old green and the new blue
        // above 64; if it fails, the message gives the pixel in hex.
        assertTrue(Integer.toHexString(mixed), Color.green(mixed) > 64 && Color.blue(mixed) > 64);

        // Ending the window now makes the next frame draw the new blue in full.
        fade.expiresMillis = System.currentTimeMillis();
        engine.drawFrame(new Canvas(frame));
        assertEquals(Color.BLUE, frame.getPixel(199, 50));
        engine.onDestroy();
    }
}
