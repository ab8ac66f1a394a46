/*
 * Opens the colour picker in a card dialog over LauncherActivity and drives it by touch. One test
 * checks that touches on the saturation-value square and the transparency bar change the preview,
 * and that confirming passes the preview's colour to the callback. The other checks that a
 * confirmed colour is saved into presetStore and comes first among the presets the next time the
 * picker opens.
 */
package com.zensatia.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zensatia.wallpaper.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import colorpicker.CardDialog;
import colorpicker.ColorPickerPanel;
import colorpicker.PageFactory;
import colorpicker.ViewBindingPage;
import functions.Func1;
import util.Settings;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {
    /**
     * JUnit builds a new test instance per method, so each test gets a fresh activity to host its
     * dialogs.
     */
    private final Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    private final AtomicInteger picked = new AtomicInteger();
    private CardDialog dialog;

    /** Opens the picker on the color as the wizard does and returns its panel once its presets are listed. */
    private ColorPickerPanel open(int color) throws Exception {
        // PageFactory receives the starting colour and a callback that stores the confirmed colour
        // in picked.
        dialog = CardDialog.with(activity).setContentFactory(new PageFactory(activity, color, new Func1() {
            @Override
            public Object invoke(Object o) {
                picked.set((Integer) o);
                return kotlin.Unit.INSTANCE;
            }
        })).build();
        dialog.show();
        // Lets the dialog's show run before the panel is read from its content.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        ColorPickerPanel panel = ((ViewBindingPage) dialog.content).getBinding();
        // The presets arrive in the background, so wait until the list has at least one item.
        AsyncRunnerTest.waitUntil(() -> panel.binding.presetColorView.getAdapter().getItemCount() > 0);
        return panel;
    }

    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Sends only ACTION_DOWN, at view coordinates; the tests expect the pick to happen on that
        // touch down.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private static int preview(ColorPickerPanel panel) {
        return ((ColorDrawable) panel.binding.palettePreviewView.getDrawable()).getColor();
    }

    @Test
    public void dragsFollowThePreviewAndConfirmReturnsTheColor() throws Exception {
        ColorPickerPanel panel = open(Color.BLUE);
        // Shown on the default 320dp screen: a half-transparent scrim, and the preview inside the card.
        assertEquals(128, Color.alpha(((ColorDrawable) dialog.getLayout().getBackground()).getColor()));
        int[] card = new int[2];
        int[] preview = new int[2];
        dialog.getCard().getLocationInWindow(card);
        panel.binding.palettePreviewView.getLocationInWindow(preview);
        assertTrue(preview[0] + panel.binding.palettePreviewView.getWidth() <= card[0] + dialog.getCard().getWidth());
        View satVal = panel.binding.satValPaletteView;
        // Starting from blue (hue 240), a touch at the right edge and half height gives saturation
        // 1 and value 0.5.
        touch(satVal, satVal.getWidth(), satVal.getHeight() / 2f);
        int dark = Color.HSVToColor(new float[]{240f, 1f, 0.5f});
        assertEquals(dark, preview(panel));

        View alpha = panel.binding.transparencyPaletteView;
        touch(alpha, alpha.getWidth() / 2f, alpha.getHeight() / 2f);
        // Keeps dark's RGB and sets alpha to 127, the middle of the transparency bar.
        int translucent = (dark & 0xFFFFFF) | 127 << 24;
        assertEquals(translucent, preview(panel));

        panel.binding.colorConfirmButton.performClick();
        assertEquals(translucent, picked.get());
    }

    @Test
    public void aConfirmedColorIsListedWhenThePickerOpensAgain() throws Exception {
        int color = 0xFF123456;
        // Confirms 0xFF123456. presetStore then holds it as signed decimal text, which
        // String.valueOf(color) matches.
        open(color).binding.colorConfirmButton.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Settings settings = Settings.Companion.getInstance(activity);
        AsyncRunnerTest.waitUntil(() -> settings.presetStore.getValue(settings, Settings.$$delegatedProperties[5])
                .contains(String.valueOf(color)));

        ColorPickerPanel next = open(Color.RED);
        AsyncRunnerTest.waitUntil(() -> next.colorList.items.contains(color));
        // The most recently confirmed colour is listed first, even when the picker opens on
        // another colour.
        assertEquals(color, (int) next.colorList.items.get(0));
    }
}
