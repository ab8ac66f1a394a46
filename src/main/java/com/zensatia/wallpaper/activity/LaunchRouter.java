package com.zensatia.wallpaper.activity;

import android.app.Activity;
import android.content.Intent;

import util.Settings;

public final class LaunchRouter extends f3.h_2 implements e3.l_2 {

    public static final LaunchRouter INSTANCE = new LaunchRouter();

    @Override
    public Object j(Object o) {
        // The argument must be a LauncherActivity; any other type fails this cast.
        final Activity activity = (LauncherActivity) o;
        e2.e_2.n(activity, "$this$delay");
        final int flag = LauncherActivity.defaultFlag;
        final Settings preferenceLoader = Settings.Companion.getInstance(activity);
        final boolean booleanValue = (Boolean) preferenceLoader.privacyAgreed.getValue(preferenceLoader, Settings.$$delegatedProperties[3]);
        if (!booleanValue) {
            activity.startActivity(new Intent(activity, PrivacyAgreementActivity.class));
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        // Finishing here keeps the launcher off the back stack, so Back from either destination
        // does not return to it.
        activity.finish();
        return w2.g_2.a;
    }

    public LaunchRouter() {
        super(1);
    }

}
