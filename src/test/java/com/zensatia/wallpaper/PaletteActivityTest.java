/*
 * Robolectric tests of the group palette screen: adding groups, renaming one, swiping one away,
 * and rejecting blank or duplicate names. Each test starts with no stored groups; fillCard drives
 * the edit card through open, name, optional preset and confirm, and stored() turns what Settings
 * holds into one string for comparison. Items are read back from Settings after waits, because
 * saving happens after the click returns.
 */
package com.zensatia.wallpaper;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.wallpaper.activity.PaletteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import model.GroupInfo;
import util.Settings;

@RunWith(RobolectricTestRunner.class)
public class PaletteActivityTest {
    /**
     * The same Settings instance the activity reads and writes, so the tests can check what was
     * stored.
     */
    private Settings settings;
    private PaletteActivity activity;

    @Before
    public void start() {
        settings = Settings.Companion.getInstance(RuntimeEnvironment.getApplication());
        // Clears the stored groups before the activity is built, so it loads an empty list.
        settings.setItems(new ArrayList<>());
        activity = Robolectric.buildActivity(PaletteActivity.class).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Opens the card on the row (or empty for -1), types the name, picks the preset (if not -1),
     * confirms; returns the colour the card held, as hex.
     */
    private String fillCard(int row, String name, int preset) throws Exception {
        (row < 0 ? activity.getBinding().groupInfoCardView : rowView(row)).performClick();
        // Idling lets the card's posted open work run before its visibility is checked.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, activity.getBinding().dialogPanel.getVisibility());
        // The card has its own preview and SAVE: the picker's preview and CONFIRM stay hidden.
        assertEquals(View.GONE, activity.getCardBinding().binding.colorConfirmButton.getVisibility());
        activity.getBinding().nameInput.setText(name);
        if (preset >= 0) {
            RecyclerView presets = activity.getCardBinding().binding.presetColorView;
            // Presets fill in asynchronously: wait until position preset exists, then idle so the
            // list lays out and creates its view holder.
            AsyncRunnerTest.waitUntil(() -> presets.getAdapter().getItemCount() > preset);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            ((ViewGroup) presets.findViewHolderForAdapterPosition(preset).itemView).getChildAt(0).performClick();
        }
        // Reads the colour before confirming, since that is the colour the saved group should
        // carry.
        String color = Integer.toHexString(activity.getCardBinding().currentColor);
        activity.getBinding().confirmButton.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return color;
    }

    private View rowView(int position) {
        // Only rows that have been laid out have a view holder; any other position gives null here
        // and a NullPointerException.
        return activity.getBinding().groupList.findViewHolderForAdapterPosition(position).itemView;
    }

    private String stored() {
        List<String> names = new ArrayList<>();
        for (GroupInfo info : settings.getItems()) {
            // One entry per group as key=name#colour, for example "work=Office#" followed by the
            // colour in hex.
            names.add(info.key + "=" + info.name + "#" + Integer.toHexString(info.color));
        }
        // Joins the entries with commas in the order Settings holds them.
        return String.join(",", names);
    }

    @Test
    public void addsEditsAndSwipesAwayGroupsAndStoresThem() throws Exception {
        String work = fillCard(-1, "Work", 1);
        AsyncRunnerTest.waitUntil(() -> settings.getItems().size() == 1);
        assertEquals(View.INVISIBLE, activity.getBinding().dialogPanel.getVisibility());
        String play = fillCard(-1, "Play", 2);
        AsyncRunnerTest.waitUntil(() -> settings.getItems().size() == 2);
        // The newer group, Play, comes first, and each key is the lower-case form of the name it
        // was created with.
        assertEquals("play=Play#" + play + ",work=Work#" + work, stored());

        // Row 1 is Work, since Play sits at row 0; with no preset the colour stays the same, and
        // the rename changes the name but keeps the key "work".
        assertEquals(work, fillCard(1, "Office", -1));
        AsyncRunnerTest.waitUntil(() -> stored().contains("Office"));
        assertEquals("play=Play#" + play + ",work=Office#" + work, stored());

        RecyclerView list = activity.getBinding().groupList;
        View row = rowView(0);
        // Vertical centre of row 0, the Play row, which is the row the swipe hits.
        float y = row.getTop() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Moves right in 30-pixel steps, with event time moving forward by x/10 ms, then lifts at
        // the right edge so the gesture counts as a swipe.
        for (int x = 30; x < list.getWidth(); x += 30) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + x / 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, list.getWidth(), y, 0));
        // One second of idling lets the swipe-away animation and the removal run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AsyncRunnerTest.waitUntil(() -> settings.getItems().size() == 1);

        assertEquals("work=Office#" + work, stored());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Office", ((TextView) rowView(0).findViewById(R.id.groupLabelView)).getText().toString());
    }

    @Test
    public void anEmptyOrTakenNameKeepsTheCardOpenWithItsError() throws Exception {
        fillCard(-1, "Work", -1);
        AsyncRunnerTest.waitUntil(() -> settings.getItems().size() == 1);

        // A blank name is rejected, so fillCard's confirm leaves the card open showing the
        // blank_content error.
        fillCard(-1, " ", -1);
        assertEquals(activity.getString(R.string.blank_content), activity.getBinding().nameInput.getError().toString());
        // " work" matches the existing "Work" once the leading space and the case are ignored, so
        // it is refused as a duplicate.
        activity.getBinding().nameInput.setText(" work");
        activity.getBinding().confirmButton.performClick();
        assertEquals(activity.getString(R.string.content_consistent), activity.getBinding().nameInput.getError().toString());
        assertEquals(View.VISIBLE, activity.getBinding().dialogPanel.getVisibility());
        // Only the Work group remains in the screen's data; neither rejected name was added.
        assertEquals(1, activity.paletteData.items.size());
    }
}
