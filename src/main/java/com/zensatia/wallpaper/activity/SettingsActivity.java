/*
 * A settings screen that shows the stored crossfade flag, the redraw delay in seconds and the
 * app's version name. Toggle and slider changes are written to Settings straight away. After each
 * write, LWallpaperService.notifySettingsChanged makes every running engine reload and redraw. The
 * layout's views come from a lazily inflated binding that onCreate hands to bindContent.
 */
package com.zensatia.wallpaper.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.zensatia.wallpaper.R;
import com.zensatia.wallpaper.service.LWallpaperService;

import app.binding.ActivitySettingsBinding;
import app.ui.refresh.ViewClickHandler;
import ui.BaseActivity;
import util.Settings;
import kotlin.LazyKt;

/**
 * The wallpaper's settings: crossfade on or off, seconds between redraws, the app version and the
 * releases link. Each change is stored and the running wallpaper told.
 */
public final class SettingsActivity extends BaseActivity
        implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Inflated on the first getBinding() call, so every later call returns the same views.
     */
    public final kotlin.Lazy binding = LazyKt.lazy(() -> ActivitySettingsBinding.inflate(getLayoutInflater()));
    public Settings settings;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    /** This screen has no menu. */
    @Override
    public int getMenuId() {
        return 0;
    }

    public final ActivitySettingsBinding getBinding() {
        return (ActivitySettingsBinding) binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContent(getBinding());
        settings = Settings.Companion.getInstance(this);
        // The stored values are put on the views before the listeners are attached below, so
        // restoring them does not write back to Settings or wake the wallpaper.
        getBinding().animationSwitchView.setChecked(settings.animation.getValue(settings, Settings.$$delegatedProperties[1]));
        int delay = settings.updateDelay.getValue(settings, Settings.$$delegatedProperties[2]);
        getBinding().updateDelaySeekBar.setProgress(delay);
        // The label shows the raw seconds, so a stored delay of 30 reads "30 s".
        getBinding().updateDelayValueView.setText(delay + " s");
        getBinding().animationSwitchView.setOnCheckedChangeListener(this);
        getBinding().updateDelaySeekBar.setOnSeekBarChangeListener(this);
        try {
            // The version of this app's own package is shown; a lookup failure is turned into an
            // IllegalStateException that ends onCreate.
            getBinding().appVersionView.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        getBinding().copyright.setOnClickListener(new ViewClickHandler(this, 5));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Index 1 of the delegated properties is the crossfade flag; index 2 is the update delay.
        settings.animation.setValue(settings, Settings.$$delegatedProperties[1], isChecked);
        LWallpaperService.notifySettingsChanged(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every progress change is stored and broadcast whether or not the user made it, so
        // dragging the bar notifies the wallpaper at each step.
        settings.updateDelay.setValue(settings, Settings.$$delegatedProperties[2], progress);
        getBinding().updateDelayValueView.setText(progress + " s");
        LWallpaperService.notifySettingsChanged(this);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
