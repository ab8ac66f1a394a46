/*
 * Robolectric tests of the main screen: listing launcher apps, starting each screen from the menu,
 * applying the live wallpaper, two reloads of the app list running at once, and the empty state
 * when usage access is denied. addLauncherApp adds fake launcher entries to the shadow package
 * manager, and start builds the activity and waits out its first load. The tests use the
 * swipe-refresh indicator turning off as the sign that a load has finished, so every count or
 * visibility check comes after that wait.
 */
package com.zensatia.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Process;
import android.view.View;

import com.zensatia.wallpaper.activity.GenerateActivity;
import com.zensatia.wallpaper.activity.LauncherActivity;
import com.zensatia.wallpaper.activity.LegendActivity;
import com.zensatia.wallpaper.activity.MainActivity;
import com.zensatia.wallpaper.activity.PaletteActivity;
import com.zensatia.wallpaper.activity.SettingsActivity;
import com.zensatia.wallpaper.utils.PackageUsageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Makes MAIN/LAUNCHER queries on the shadow package manager return one more activity, named
     * packageName + ".Main" and labelled with the given text; for example "org.example.mail"
     * yields the activity "org.example.mail.Main". Entries add up over the course of a test, so
     * calling it twice adds two.
     */
    static void addLauncherApp(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.nonLocalizedLabel = label;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);
    }

    /**
     * setup() takes the activity through create, start and resume, which begins the app load; the
     * helper returns only once refreshing has stopped, so callers see the finished list.
     */
    private static MainActivity start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AsyncRunnerTest.waitUntil(() -> !activity.getBinding().swipeRefreshLayout.isRefreshing());
        return activity;
    }

    @Test
    public void listsTheLauncherAppsAndOpensEveryScreenFromTheMenu() throws Exception {
        MainActivity activity = start();
        // Takes the count before adding an app, because the package manager may already list
        // entries such as the app's own launcher activity; the check below is relative (+1), not
        // absolute.
        int before = activity.getBinding().recyclerView.getAdapter().getItemCount();
        addLauncherApp("org.example.mail", "Mail");
        // refresh reloads the list, and the wait for refreshing to stop again must come before the
        // count, or the old count would be read.
        activity.refresh();
        AsyncRunnerTest.waitUntil(() -> !activity.getBinding().swipeRefreshLayout.isRefreshing());
        assertEquals(before + 1, activity.getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.getBinding().placeholderView.getVisibility());
        assertEquals(View.GONE, activity.getBinding().permissionDialog.getVisibility());

        // Parallel arrays: the menu id at index i must start the screen class at index i, so both
        // must stay in the same order.
        Class<?>[] screens = {GenerateActivity.class, LegendActivity.class, PaletteActivity.class, SettingsActivity.class};
        int[] items = {R.id.generate, R.id.legend, R.id.palette, R.id.settings};
        for (int i = 0; i < items.length; i++) {
            shadowOf(activity).clickMenuItem(items[i]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own click started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        shadowOf(activity).clickMenuItem(R.id.apply);
        // Apply starts the chooser for a result, so the intent is read from the for-result queue,
        // not from the plain started-activity queue.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        ComponentName wallpaper = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals("com.zensatia.wallpaper.service.LWallpaperService", wallpaper.getClassName());
        // Hands RESULT_OK back to the activity as if the chooser had returned, which is what
        // brings up the success toast.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals(activity.getString(R.string.apply_wallpaper_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoReloadsAtOnceEachListEveryApp() throws Exception {
        // Twenty extra apps give each reload a longer list to rebuild, which widens the time the
        // two threads spend overlapping.
        for (int i = 0; i < 20; i++) {
            addLauncherApp("org.example.app" + i, "App " + i);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The expected count is what the launcher query itself reports, including any entries
        // there before these twenty.
        int apps = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).size();
        // Each reload rebuilds the shared launcher list while the other one may be reading it.
        Callable<Integer> reloads = () -> {
            // Each task keeps its smallest size over twenty reloads, so a single short read in any
            // round makes the test fail.
            int fewest = Integer.MAX_VALUE;
            for (int i = 0; i < 20; i++) {
                PackageUsageHelper helper = new PackageUsageHelper(RuntimeEnvironment.getApplication());
                helper.reloadAppInfos();
                fewest = Math.min(fewest, helper.appInfos.size());
            }
            return fewest;
        };
        ExecutorService pool = Executors.newFixedThreadPool(2);
        Future<Integer> first = pool.submit(reloads);
        Future<Integer> second = pool.submit(reloads);
        // shutdown lets both tasks finish; get blocks until its task is done and throws
        // ExecutionException if the task threw.
        pool.shutdown();
        assertEquals(apps, (int) first.get());
        assertEquals(apps, (int) second.get());
    }

    @Test
    public void withoutAppsOrUsageAccessThePlaceholderAndTheCardShow() throws Exception {
        AppOpsManager appOps = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        // MODE_IGNORED on the usage-stats op for this app's uid denies usage access, which should
        // bring up the permission card.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_IGNORED);
        // Disabling the app's own launcher activity removes its entry from the launcher query, so
        // with no apps added the list starts empty.
        RuntimeEnvironment.getApplication().getPackageManager().setComponentEnabledSetting(
                new ComponentName(RuntimeEnvironment.getApplication(), LauncherActivity.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.getBinding().permissionDialog.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().placeholderView.getVisibility());
        // The list is hidden as INVISIBLE, not GONE, while the placeholder is shown.
        assertEquals(View.INVISIBLE, activity.getBinding().swipeRefreshLayout.getVisibility());

        activity.getBinding().permissionButton.performClick();
        // The card's button has to open the system usage-access settings page by its action
        // string.
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
