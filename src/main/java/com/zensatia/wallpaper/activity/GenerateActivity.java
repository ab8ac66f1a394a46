/*
 * Hosts the wizard and holds the state its steps share: the launcher apps with up to four icon
 * colours each, the colour chosen per app, the group count and the groups. Colours load off the
 * main thread in LoadColorsTask, and ShowColorsTask stores them on the main thread before passing
 * them on. Changing a colour or the count empties groups, so fetchGroups builds them again. Edits
 * go through handleItem, and onComplete saves the groups and a package-to-group-name map, notifies
 * the wallpaper service and closes the activity.
 */
package com.zensatia.wallpaper.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;

import androidx.fragment.app.Fragment;

import com.zensatia.wallpaper.R;
import com.zensatia.wallpaper.generate.GenerateCompleteFragment;
import com.zensatia.wallpaper.generate.GenerateFirstFragment;
import com.zensatia.wallpaper.generate.GenerateGroupPreferenceFragment;
import com.zensatia.wallpaper.generate.GenerateGroupingFragment;
import com.zensatia.wallpaper.generate.GenerateRetrievalFragment;
import com.zensatia.wallpaper.service.LWallpaperService;
import com.zensatia.wallpaper.utils.PackageUsageHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.animation.AsyncRunner;
import app.animation.NoOpErrorHandler;
import app.binding.ActivityGenerateBinding;
import app.entity.AppColorInfo;
import app.entity.AppUsageEntry;
import app.ui.base.BaseNavFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model.GroupInfo;
import ui.BaseActivity;
import util.Settings;

/**
 * Hosts the Generate wizard's steps (nav_generate) and keeps what they choose: a colour per app,
 * the number of groups and the groups, which the last step saves for the wallpaper with the apps
 * that went into each group.
 */
public final class GenerateActivity extends BaseActivity implements GenerateFirstFragment.FirstFragmentListener,
        GenerateRetrievalFragment.ColorPickerHost, GenerateGroupPreferenceFragment.GroupPreferenceListener,
        GenerateGroupingFragment.GroupingListener, GenerateCompleteFragment.CompleteListener,
        BaseNavFragment.HostCallbacks {
    /**
     * Apps with their icon colours, in load order; a position here is both a key of selectedColors
     * and the index fetchGroups walks.
     */
    public final ArrayList<AppColorInfo> colorInfos = new ArrayList<>();
    /**
     * Maps a colorInfos position to an index into that app's colorArray; positions never chosen
     * fall back to 0, the most frequent colour.
     */
    public final SparseIntArray selectedColors = new SparseIntArray();
    /**
     * Cached result of fetchGroups, emptied whenever an input to the grouping changes.
     */
    public final ArrayList<GroupInfo> groups = new ArrayList<>();
    /**
     * Group count used until onGroupCountSelected is called.
     */
    public int groupCount = 3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_generate;
    }

    /** This screen has no menu. */
    @Override
    public int getMenuId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContent(ActivityGenerateBinding.inflate(getLayoutInflater()));
    }

    @Override
    public int getSelectedColorIndex(int position) {
        return selectedColors.get(position, 0);
    }

    @Override
    public void onColorSelected(int position, int colorIndex) {
        selectedColors.put(position, colorIndex);
        // Dropping the groups makes the next fetchGroups rebuild them with the new colour, which
        // discards earlier edits.
        groups.clear();
    }

    @Override
    public void requestColors(Function1<? super List<AppColorInfo>, Unit> callback) {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<>(this, NoOpErrorHandler.NO_OP_HANDLER, new LoadColorsTask(callback)));
    }

    @Override
    public void onGroupCountSelected(int count) {
        groupCount = count;
        // As with a colour change, the next fetchGroups rebuilds the groups, now with the new
        // count.
        groups.clear();
    }

    /**
     * Spreads the groups' colours over the hues of the chosen colours and puts each app into the
     * group of the nearest hue. Groups already made (and edited) are kept until a choice changes.
     */
    @Override
    public void fetchGroups(Function1<? super List<GroupInfo>, Unit> callback) {
        // Groups are rebuilt only when the list is empty, so edits stored through handleItem
        // survive repeated visits to the grouping step.
        if (groups.isEmpty()) {
            ArrayList<Integer> chosen = new ArrayList<>();
            for (int i = 0; i < colorInfos.size(); i++) {
                int[] colorArray = colorInfos.get(i).colorArray;
                // chosen keeps colorInfos order, so index i below still names app i.
                chosen.add(colorArray[getSelectedColorIndex(i)]);
            }
            ArrayList<Integer> sorted = new ArrayList<>(chosen);
            // A sorted copy picks the group colours and leaves chosen in app order.
            sorted.sort(new HueComparator());
            for (int g = 0; g < groupCount; g++) {
                String name = "Group " + (g + 1);
                // Seeds are spread evenly over the hue-sorted list. With 6 colours and 3 groups,
                // g*6/3 gives indices 0, 2 and 4; with 2 colours and 3 groups it gives 0, 0 and 1,
                // so two groups share a seed. At least one colour is needed, because index 0 must
                // exist.
                groups.add(new GroupInfo(GroupInfo.keyOf(name), name, sorted.get(g * sorted.size() / groupCount)));
            }
            for (int i = 0; i < chosen.size(); i++) {
                GroupInfo nearest = groups.get(0);
                for (GroupInfo groupInfo : groups) {
                    // The strict less-than keeps the earlier group on a tie, so equal distances go
                    // to the lower group number.
                    if (hueDistance(groupInfo.color, chosen.get(i)) < hueDistance(nearest.color, chosen.get(i))) {
                        nearest = groupInfo;
                    }
                }
                // Each app joins exactly one group, the nearest by hue.
                nearest.apps.add(colorInfos.get(i).appInfo);
            }
        }
        // The callback receives the live list itself, not a copy.
        callback.invoke(groups);
    }

    /**
     * Keeps an edited name or colour; the key follows the name.
     */
    @Override
    public void handleItem(GroupInfo groupInfo, int position) {
        // Rebuilds the entry so its key matches the possibly renamed name, carrying the apps over,
        // then replaces the object at position.
        GroupInfo edited = new GroupInfo(GroupInfo.keyOf(groupInfo.name), groupInfo.name, groupInfo.color);
        edited.apps.addAll(groupInfo.apps);
        groups.set(position, edited);
    }

    @Override
    public void onComplete(Function0<Unit> callback) {
        Settings settings = Settings.Companion.getInstance(this);
        settings.setItems(groups);
        HashMap<String, String> packageGroups = new HashMap<>();
        for (GroupInfo groupInfo : groups) {
            for (AppUsageEntry app : groupInfo.apps) {
                // A package found in more than one group ends up mapped to the last of them.
                packageGroups.put(app.packageName, groupInfo.name);
            }
        }
        settings.setPackageGroupMap(packageGroups);
        // The service is notified only after both the groups and the map are written.
        LWallpaperService.notifySettingsChanged(this);
        callback.invoke();
        // The callback runs before finish, while the activity is still alive.
        finish();
    }

    @Override
    public boolean containsFragment(Fragment fragment) {
        return false;
    }

    @Override
    public void setOptionMenuListener(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> listener) {
    }

    @Override
    public void selectItem(int menuId) {
    }

    public static float hue(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only the hue, in degrees from 0 to 360, is kept; saturation and value are ignored.
        return hsv[0];
    }

    public static float hueDistance(int first, int second) {
        float distance = Math.abs(hue(first) - hue(second));
        // Hue is a circle, so the shorter way round counts. Hues 350 and 10 differ by 340 directly
        // but by 360 - 340 = 20 the other way, so 20 is returned.
        return Math.min(distance, 360f - distance);
    }

    /**
     * The icon's most frequent opaque colours, at most four, drawn at 24 x 24 pixels.
     */
    public static int[] iconColors(Drawable icon) {
        // Rendering at 24 x 24 keeps the work to 576 pixels per icon.
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 24, 24);
        icon.draw(new Canvas(bitmap));
        HashMap<Integer, Integer> counts = new HashMap<>();
        for (int x = 0; x < 24; x++) {
            for (int y = 0; y < 24; y++) {
                int pixel = bitmap.getPixel(x, y);
                // Only fully opaque pixels count, so transparent backgrounds and semi-transparent
                // edges are ignored.
                if (Color.alpha(pixel) == 255) {
                    Integer count = counts.get(pixel);
                    // Exact ARGB values are counted, so near-identical shades are separate
                    // entries.
                    counts.put(pixel, count == null ? 1 : count + 1);
                }
            }
        }
        ArrayList<Map.Entry<Integer, Integer>> entries = new ArrayList<>(counts.entrySet());
        // Most frequent colours come first; among equal counts the order follows the map's
        // iteration order.
        entries.sort(Map.Entry.comparingByValue(Collections.reverseOrder()));
        // An icon with no opaque pixel yields an empty array.
        int[] colors = new int[Math.min(4, entries.size())];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = entries.get(i).getKey();
        }
        return colors;
    }

    /** Orders colours by hue. */
    public static final class HueComparator implements java.util.Comparator<Integer> {
        @Override
        public int compare(Integer first, Integer second) {
            return Float.compare(hue(first), hue(second));
        }
    }

    /**
     * Off the main thread: loads the launcher apps with their icon colours, then answers the
     * callback on the main thread.
     */
    public static final class LoadColorsTask extends Lambda implements Function1 {
        public final Function1 callback;

        public LoadColorsTask(Function1 callback) {
            super(1);
            this.callback = callback;
        }

        @Override
        public Object invoke(Object obj) {
            GenerateActivity activity = (GenerateActivity) obj;
            PackageUsageHelper helper = new PackageUsageHelper(activity);
            // appInfos is read only after reloadAppInfos has run.
            helper.reloadAppInfos();
            ArrayList<AppColorInfo> list = new ArrayList<>();
            for (AppUsageEntry entry : helper.appInfos) {
                int[] colors = iconColors(entry.icon);
                // Apps whose icon yields no opaque colour are left out, so colorInfos positions
                // need not match appInfos positions.
                if (colors.length > 0) {
                    list.add(new AppColorInfo(entry, colors));
                }
            }
            // The finished list is handed to the main thread instead of touching the activity's
            // fields here.
            AsyncRunner.postOnMain(new AsyncRunner.AsyncTask<>(list, NoOpErrorHandler.NO_OP_HANDLER, new ShowColorsTask(activity, callback)));
            return Unit.INSTANCE;
        }
    }

    /** On the main thread: keeps the apps' colours and hands them to the retrieval step. */
    public static final class ShowColorsTask extends Lambda implements Function1 {
        public final GenerateActivity activity;
        public final Function1 callback;

        public ShowColorsTask(GenerateActivity activity, Function1 callback) {
            super(1);
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public Object invoke(Object obj) {
            // Replacing rather than appending keeps positions aligned with the list the retrieval
            // step receives.
            activity.colorInfos.clear();
            activity.colorInfos.addAll((List<AppColorInfo>) obj);
            callback.invoke(obj);
            return Unit.INSTANCE;
        }
    }
}
