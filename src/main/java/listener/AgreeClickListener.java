/*
 * A click handler for the privacy screen that stores privacyAgreed as true, opens MainActivity and
 * finishes the current activity.
 */
package listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zensatia.wallpaper.activity.MainActivity;

import util.Settings;

/** Accepts the privacy agreement: stores the answer and goes on to the main screen. */
public final class AgreeClickListener implements View.OnClickListener {
    public final Activity activity;
    /**
     * Kept but not read by onClick.
     */
    public final int kind;

    public AgreeClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Settings settings = Settings.Companion.getInstance(activity);
        // Index 3 of the delegated properties is the privacy agreement flag.
        settings.privacyAgreed.setValue(settings, Settings.$$delegatedProperties[3], true);
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes the agreement screen, so back from the main screen does not return to
        // it.
        activity.finish();
    }
}
