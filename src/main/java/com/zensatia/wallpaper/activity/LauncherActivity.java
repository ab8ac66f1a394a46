/*
 * Shows the splash layout edge to edge with transparent system bars. It then hands routing to
 * LaunchRouter after a one-second delay on the main thread handler.
 */
package com.zensatia.wallpaper.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.graphics.Color;
import android.view.WindowManager;

import com.zensatia.wallpaper.R;

import app.animation.AsyncRunner;
import app.animation.IgnoreThrowable;

public final class LauncherActivity extends androidx.appcompat.app.AppCompatActivity {

    public static final int defaultFlag = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        final Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        final Window window1 = getWindow();
        // From API 30 on, the window simply stops fitting system windows, while older versions OR
        // extra flags into the current system UI visibility so that flags already set are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window1.setDecorFitsSystemWindows(false);
        } else {
            final View decorView = window1.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 1792);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        setContentView(R.layout.activity_launcher);

        final LaunchRouter router = LaunchRouter.INSTANCE;
        final IgnoreThrowable dispatcher = IgnoreThrowable.INSTANCE;
        // LaunchRouter casts its argument to LauncherActivity, so this activity is the one paired
        // with the router in the task.
        final AsyncRunner.AsyncTask task = new AsyncRunner.AsyncTask<>(this, dispatcher, router);
        final AsyncRunner mainHandler = AsyncRunner.instance;
        // Route to the next screen after one second
        AsyncRunner.getMainHandler().postDelayed(task.runnable, 1000L);
    }

}
