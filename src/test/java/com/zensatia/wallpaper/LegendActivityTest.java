/*
 * Opens LegendActivity on two saved groups, work and play, an empty app-to-group map and a
 * launcher app org.example.mail. One test picks Play in the build panel, taps mail, stops the
 * activity, checks Settings, and then checks that a new activity colours mail's row with Play's
 * colour. The other test uses swap mode's right arrow to move mail into Play.
 */
package com.zensatia.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.wallpaper.activity.LegendActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import model.GroupInfo;
import util.Settings;

@RunWith(RobolectricTestRunner.class)
public class LegendActivityTest {
    private static final int PLAY = 0xFFF44336;
    private Settings settings;

    @Before
    public void twoGroupsAndOneApp() {
        settings = Settings.Companion.getInstance(RuntimeEnvironment.getApplication());
        // Play is the second group, so it is row 1 in the floating group list and the group after
        // Work.
        settings.setItems(List.of(new GroupInfo("work", "Work", 0xFF2196F3), new GroupInfo("play", "Play", PLAY)));
        // Clears any saved assignments so mail starts without a group.
        settings.setPackageGroupMap(new HashMap<>());
        MainActivityTest.addLauncherApp("org.example.mail", "Mail");
    }

    private static ActivityController<LegendActivity> start() throws Exception {
        ActivityController<LegendActivity> controller = Robolectric.buildActivity(LegendActivity.class).setup();
        // The list is loaded in the background; refreshing stops once it is filled.
        AsyncRunnerTest.waitUntil(() -> !controller.get().getBinding().swipeRefreshLayout.isRefreshing());
        // Lets the recycler lay out its rows before they are looked up by position.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return controller;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position);
    }

    private static LegendActivity.ItemHolder mailRow(LegendActivity activity) {
        int position = 0;
        // The app list's order is not fixed here, so mail's row is found by its package name.
        while (!activity.appList.get(position).packageName.equals("org.example.mail")) {
            position++;
        }
        return (LegendActivity.ItemHolder) row(activity.getBinding().recyclerView, position);
    }

    @Test
    public void aGroupChosenInThePanelTakesTappedAppsAndIsSavedOnStop() throws Exception {
        ActivityController<LegendActivity> controller = start();
        LegendActivity activity = controller.get();
        // The build menu item opens the floating panel of groups.
        shadowOf(activity).clickMenuItem(R.id.build);
        // Choosing row 1 makes Play the group that tapped apps take.
        row(activity.getBinding().legendFloatingRecyclerView, 1).itemView.performClick();
        mailRow(activity).itemView.performClick();
        // Pausing and stopping is what triggers the save; the wait covers its background write.
        controller.pause().stop();
        AsyncRunnerTest.waitUntil(() -> settings.getPackageGroupMap().containsKey("org.example.mail"));
        assertEquals("Play", settings.getPackageGroupMap().get("org.example.mail"));

        // A fresh activity reads the saved map back and paints mail's row with Play's colour.
        assertEquals(PLAY, mailRow(start().get()).gradientDrawable.color);
    }

    @Test
    public void inSwapModeTheRightArrowMovesAnAppToTheNextGroup() throws Exception {
        LegendActivity activity = start().get();
        // Swap mode puts the arrows on each row; the idle lets that change be drawn.
        shadowOf(activity).clickMenuItem(R.id.swap);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        mailRow(activity).binding.legendRightArray.performClick();
        // From an empty map, one tap on the right arrow gives Play. This is checked in the
        // activity's own map rather than in Settings.
        assertEquals("Play", activity.packageGroupMap.get("org.example.mail"));
    }
}
