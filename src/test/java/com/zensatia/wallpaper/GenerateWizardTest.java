/*
 * Walks GenerateActivity's wizard from start to finish under Robolectric, with two fake launcher
 * apps whose icons have known colours. Each step fragment is taken from the NavHostFragment after
 * the looper settles, driven through its binding, then left by its next button. The test picks a
 * second colour for mail, asks for five groups, renames the first group, and at the end checks the
 * saved groups and each app's group in Settings. Native graphics mode is used so that the icon
 * drawables are actually drawn.
 */
package com.zensatia.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.wallpaper.activity.GenerateActivity;
import com.zensatia.wallpaper.generate.GenerateCompleteFragment;
import com.zensatia.wallpaper.generate.GenerateFirstFragment;
import com.zensatia.wallpaper.generate.GenerateGroupPreferenceFragment;
import com.zensatia.wallpaper.generate.GenerateGroupingFragment;
import com.zensatia.wallpaper.generate.GenerateRetrievalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.binding.DialogGroupNameBinding;
import colorpicker.CardDialog;
import colorpicker.GroupDialogContent;
import model.GroupInfo;
import util.Settings;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenerateWizardTest {
    private static final int RED = 0xFFF44336;
    private static final int GREEN = 0xFF4CAF50;
    private GenerateActivity activity;

    /**
     * Registers a launcher activity for the package, labelled with its package name. Icon resource
     * 1 of that package resolves to the given drawable.
     */
    private static void addLauncherApp(String packageName, Drawable icon) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.icon = 1;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.nonLocalizedLabel = packageName;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addResolveInfoForIntent(launcher, info);
        pm.addDrawableResolution(packageName, 1, icon);
    }

    private Fragment step() {
        // Lets navigation and its transitions settle before the current step is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navigationHostFragment);
        // The primary navigation fragment of the host's child manager is the step now shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static View findText(View view, String text) {
        // The view needs a click listener as well as the text, so a TextView that only displays
        // the text is passed over. The search is depth first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no view in the tree matches.
        return null;
    }

    @Test
    public void walksAllStepsAndSavesTheGroupsMadeFromTheChosenColours() throws Exception {
        Settings settings = Settings.Companion.getInstance(RuntimeEnvironment.getApplication());
        // Empties the saved groups so the count and colours checked at the end come only from this
        // run.
        settings.setItems(new ArrayList<>());
        // Mail's icon is mostly blue with a green square: its second colour, green, is picked.
        addLauncherApp("org.example.mail", new LayerDrawable(new Drawable[]{
                new ColorDrawable(0xFF2196F3), new InsetDrawable(new ColorDrawable(GREEN), 8)}));
        // Maps' icon is plain red, so its only colour is red.
        addLauncherApp("org.example.maps", new ColorDrawable(RED));
        activity = Robolectric.buildActivity(GenerateActivity.class).setup().get();

        GenerateFirstFragment first = (GenerateFirstFragment) step();
        first.getBinding().nextBtn.performClick();
        step();
        // Back to the first step: its view comes back without a new onAttach, and it keeps its host.
        activity.onBackPressed();
        assertSame(first, step());
        assertSame(activity, first.getHostCallbacks());
        first.getBinding().nextBtn.performClick();
        GenerateRetrievalFragment retrieval = (GenerateRetrievalFragment) step();
        // The retrieval step reads the app icons in the background; wait for its groups, then let
        // the list lay out its rows.
        AsyncRunnerTest.waitUntil(() -> !retrieval.groups.isEmpty());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        RecyclerView row = ((GenerateRetrievalFragment.GroupViewHolder) retrieval.getBinding().appList
                .findViewHolderForAdapterPosition(0)).binding.appColorGroup;
        // Taps the second colour swatch in the first app row, which the next assertion shows
        // belongs to mail.
        row.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping the swatch sets mail's selected colour index to green's place in its colour
        // array.
        assertEquals(GREEN, activity.colorInfos.get(0).colorArray[activity.getSelectedColorIndex(0)]);
        retrieval.getBinding().nextBtn.performClick();

        GenerateGroupPreferenceFragment preference = (GenerateGroupPreferenceFragment) step();
        // Opens the chooser for the number of groups.
        preference.getBinding().groupCountSpinner.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Clicks the first clickable text 5 found under the activity's window.
        findText(activity.getWindow().getDecorView(), "5").performClick();
        assertEquals("5", preference.getBinding().groupCountSpinner.getText().toString());
        preference.getBinding().nextBtn.performClick();

        GenerateGroupingFragment grouping = (GenerateGroupingFragment) step();
        // The grouping step offers as many groups as were chosen.
        assertEquals(5, grouping.groupItems.size());
        ((GenerateGroupingFragment.GroupViewHolder) grouping.getBinding().groupListView
                .findViewHolderForAdapterPosition(0)).binding.groupLabelView.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // BaseActivity's addDialog moves a dialog to the end of dialogs, so the last one is the
        // name dialog the label tap just opened.
        CardDialog dialog = activity.dialogs.get(activity.dialogs.size() - 1);
        DialogGroupNameBinding nameBinding = ((GroupDialogContent) dialog.content).getBinding();
        nameBinding.groupNameEditView.setText("Work");
        nameBinding.confirmButton.performClick();
        grouping.getBinding().nextBtn.performClick();

        ((GenerateCompleteFragment) step()).getBinding().nextBtn.performClick();
        // The complete step's next button finishes the activity, and the groups are saved by then.
        assertTrue(activity.isFinishing());
        List<GroupInfo> saved = settings.getItems();
        assertEquals(5, saved.size());
        // The first group, renamed Work, is saved with the key work.
        assertEquals("work", saved.get(0).key);
        assertEquals("Work", saved.get(0).name);
        // The chosen colours, by hue (with the app's own launcher icon, indigo): red, green, indigo.
        assertEquals(RED, saved.get(0).color);
        // Group 0 takes red, maps' colour, and group 2 takes green, mail's chosen colour.
        assertEquals(GREEN, saved.get(2).color);
        assertEquals("Work", settings.getPackageGroupMap().get("org.example.maps"));
        // Mail is stored under the name of the green group, whatever that name is.
        assertEquals(saved.get(2).name, settings.getPackageGroupMap().get("org.example.mail"));
    }
}
