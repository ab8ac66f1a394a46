/*
 * Receives the Boolean result of an activity that MainActivity launched. A true result shows a
 * short success toast. A false result shows nothing.
 */
package app.ui.refresh;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.zensatia.wallpaper.R;
import com.zensatia.wallpaper.activity.MainActivity;

import runtime.RuntimeChecks;

public final class ApplyResultCallback implements ActivityResultCallback {

    public final MainActivity activity;

    public ApplyResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity this$0 = this.activity;
        Boolean result = (Boolean) obj;
        RuntimeChecks.checkParameter(this$0, "this$0");
        RuntimeChecks.checkValue(result, "it");
        // The Boolean is unboxed here, so a null result would throw a NullPointerException at this
        // point.
        if (result) {
            Toast.makeText(this$0, R.string.apply_wallpaper_success, Toast.LENGTH_SHORT).show();
        }
    }
}
