/*
 * Robolectric tests of the launch flow: LauncherActivity starts nothing at first, then after one
 * second starts either the privacy agreement or the main screen and finishes. Agreeing is stored
 * and sends later launches in the same test to the main screen; declining stores nothing, so the
 * agreement comes back.
 */
package com.zensatia.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zensatia.wallpaper.activity.LauncherActivity;
import com.zensatia.wallpaper.activity.MainActivity;
import com.zensatia.wallpaper.activity.PrivacyAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Starts the launcher, lets its 1 s delay pass and returns what it started. */
    private static Intent launch() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Nothing may start before the delay has passed.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // Running the main looper one second ahead lets the delayed start fire.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(launcher.isFinishing());
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void agreeingOnceLeadsToTheMainScreenFromThenOn() {
        Intent privacy = launch();
        assertEquals(PrivacyAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        // Builds the agreement screen with the very intent the launcher sent.
        PrivacyAgreementActivity screen = Robolectric.buildActivity(PrivacyAgreementActivity.class, privacy).setup().get();
        screen.getBinding().agreeButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // A second launch after agreeing goes straight to the main screen.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void decliningLeavesWithoutStoringTheAnswer() {
        PrivacyAgreementActivity screen = Robolectric.buildActivity(PrivacyAgreementActivity.class, launch()).setup().get();
        screen.getBinding().navigateButton.performClick();
        assertTrue(screen.isFinishing());
        // Declining closes the screen without opening any other screen.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The answer was not stored, so the next launch shows the agreement again.
        assertEquals(PrivacyAgreementActivity.class.getName(), launch().getComponent().getClassName());
    }
}
