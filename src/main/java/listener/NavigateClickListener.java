package listener;

import android.app.Activity;
import android.view.View;

import runtime.RuntimeChecks;

/** Declines the privacy agreement: navigates back, out of the app, without storing an answer. */
public final class NavigateClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public NavigateClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RuntimeChecks.navigateBack(activity);
    }
}
