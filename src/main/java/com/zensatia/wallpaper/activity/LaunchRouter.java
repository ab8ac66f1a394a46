/*
 * Decides which screen follows the launcher by reading the privacyAgreed flag from Settings. If
 * the flag is false it opens PrivacyAgreementActivity, otherwise MainActivity, and it then
 * finishes the launcher. The shared INSTANCE is used as a one-argument function.
 */
package com.zensatia.wallpaper.activity;

import android.app.Activity;
import android.content.Intent;

import util.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LaunchRouter extends Lambda implements Function1 {

    public static final LaunchRouter INSTANCE = new LaunchRouter();

    @Override
    public Object invoke(Object o) {
        // The argument must be a LauncherActivity, because any other type fails this cast with a
        // ClassCastException.
        final Activity activity = (LauncherActivity) o;
        Intrinsics.checkNotNull(activity, "$this$delay");
        final int flag = LauncherActivity.defaultFlag;
        final Settings preferenceLoader = Settings.Companion.getInstance(activity);
        final boolean booleanValue = (Boolean) preferenceLoader.privacyAgreed.getValue(preferenceLoader, Settings.$$delegatedProperties[3]);
        if (!booleanValue) {
            activity.startActivity(new Intent(activity, PrivacyAgreementActivity.class));
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        // Finishing after starting the next screen takes the launcher off the back stack.
        activity.finish();
        return Unit.INSTANCE;
    }

    public LaunchRouter() {
        super(1);
    }

}
