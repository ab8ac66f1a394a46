/*
 * Shows the privacy agreement page edge to edge. While the agreement flag in Settings is false, it
 * shows the agree and navigate buttons and wires their click listeners; once the flag is true,
 * both buttons are hidden and get no listeners. Settings and the view binding are both created
 * lazily, and getBinding inflates the binding the first time it is needed for setContentView.
 */
package com.zensatia.wallpaper.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.graphics.Color;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import listener.AgreeClickListener;
import listener.NavigateClickListener;

import databinding.ActivityPrivacyAgreementBinding;

import app.animation.InsetsPaddingListener;
import util.Settings;
import ext.Extensions;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyAgreementActivity extends androidx.appcompat.app.AppCompatActivity {

    public static final int defaultFlag = 0;

    /**
     * This is created on the first getValue by SettingsLoader, which fetches the shared Settings
     * instance for this activity.
     */
    public final kotlin.Lazy prefsLazy = LazyKt.lazy(new SettingsLoader());

    /**
     * The binding is inflated on first access through getBinding, and every later call returns
     * that same binding. As a result, the root view set as content and the buttons looked up
     * afterwards belong to one view hierarchy.
     */
    public final kotlin.Lazy bindingLazy = LazyKt.lazy(() -> ActivityPrivacyAgreementBinding.inflate(getLayoutInflater()));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        final Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        final Window window1 = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window1.setDecorFitsSystemWindows(false);
        } else {
            final View decorView = window1.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 1792);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        setContentView(getBinding().rootView);

        final ConstraintLayout pageRoot = getBinding().pageRoot;
        Intrinsics.checkNotNullExpressionValue(pageRoot, "binding.pageRoot");
        final InsetsPaddingListener.EdgeInsets.Companion companion = InsetsPaddingListener.EdgeInsets.Companion;
        // Insets are applied to pageRoot with the default EdgeInsets, because the window above was
        // set to stop fitting system windows.
        Extensions.applyWindowInsets(pageRoot, InsetsPaddingListener.EdgeInsets.DEFAULT);

        final Settings settings = (Settings) prefsLazy.getValue();
        // This reads the same privacyAgreed delegate that LaunchRouter checks, so this screen and
        // the router act on one flag.
        final boolean booleanValue = (Boolean) settings.privacyAgreed.getValue(settings, Settings.$$delegatedProperties[3]);

        // Both buttons are only offered while the agreement has not been accepted
        final MaterialButton agreeButton = getBinding().agreeButton;
        // Visibility and listener follow the same flag: false gives VISIBLE plus a click listener,
        // and true gives GONE with no listener attached.
        agreeButton.setVisibility(!booleanValue ? View.VISIBLE : View.GONE);
        if (!booleanValue) {
            agreeButton.setOnClickListener(new AgreeClickListener(this, 5));
        }

        final MaterialButton navigateButton = getBinding().navigateButton;
        navigateButton.setVisibility(!booleanValue ? View.VISIBLE : View.GONE);
        if (!booleanValue) {
            navigateButton.setOnClickListener(new NavigateClickListener(this, 2));
        }
    }

    /**
     * The cast is needed because the Lazy is untyped, and repeated calls return the one inflated
     * instance.
     */
    public final ActivityPrivacyAgreementBinding getBinding() {
        return (ActivityPrivacyAgreementBinding) bindingLazy.getValue();
    }

    private final class SettingsLoader extends Lambda implements Function0 {

        SettingsLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Settings.Companion.getInstance(PrivacyAgreementActivity.this);
        }
    }
}
