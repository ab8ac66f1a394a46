package com.zensatia.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zensatia.wallpaper.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.Settings;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void switchAndSeekBarStoreWhatTheWallpaperReads() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Settings settings = Settings.Companion.getInstance(activity);
        assertEquals("1.0", activity.getBinding().appVersionView.getText().toString());

        // Reads the stored animation flag through its property delegate, passing the property
        // entry at index 1; updateDelay below uses index 2.
        boolean animation = settings.animation.getValue(settings, Settings.$$delegatedProperties[1]);
        assertEquals(animation, activity.getBinding().animationSwitchView.isChecked());
        activity.getBinding().animationSwitchView.performClick();
        assertEquals(!animation, settings.animation.getValue(settings, Settings.$$delegatedProperties[1]));

        // Setting progress to 30 should store 30 and show it as "30 s".
        activity.getBinding().updateDelaySeekBar.setProgress(30);
        assertEquals(30, (int) settings.updateDelay.getValue(settings, Settings.$$delegatedProperties[2]));
        assertEquals("30 s", activity.getBinding().updateDelayValueView.getText().toString());

        activity.getBinding().copyright.performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
    }
}
