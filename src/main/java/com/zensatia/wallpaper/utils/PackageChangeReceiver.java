package com.zensatia.wallpaper.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Marks the shared launcher list stale on any broadcast it receives. Nothing is reloaded here.
 */
public final class PackageChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PackageUsageHelper companion = PackageUsageHelper.companion;
        // The launcher app list is reloaded on the next query.
        PackageUsageHelper.cacheInvalid = true;
    }
}
