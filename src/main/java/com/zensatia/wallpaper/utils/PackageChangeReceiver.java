package com.zensatia.wallpaper.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zensatia.wallpaper.service.LWallpaperService;

/**
 * Marks the shared launcher list stale on any broadcast it receives and has the running
 * wallpaper redraw.
 */
public final class PackageChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PackageUsageHelper companion = PackageUsageHelper.companion;
        // The launcher app list is reloaded on the next query.
        PackageUsageHelper.cacheInvalid = true;
        LWallpaperService.notifySettingsChanged(context);
    }
}
