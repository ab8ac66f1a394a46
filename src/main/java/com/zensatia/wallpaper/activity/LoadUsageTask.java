package com.zensatia.wallpaper.activity;

import java.util.ArrayList;
import java.util.Collections;

import app.animation.AsyncRunner;
import app.animation.IgnoreThrowable;
import app.entity.AppUsageEntry;

/**
 * Background step of MainActivity.refresh: reads the usage of the last day and the launcher apps,
 * most used first, into the activity's list, then shows the list, or the placeholder when it is
 * empty.
 */
public final class LoadUsageTask extends f3.h_2 implements e3.l_2 {
    public static final LoadUsageTask INSTANCE = new LoadUsageTask();

    @Override
    public Object j(Object obj) {
        MainActivity activity = (MainActivity) obj;
        activity.usageHelper.refreshUsageStats();
        activity.usageHelper.reloadAppInfos();
        ArrayList<AppUsageEntry> apps = new ArrayList<>(activity.usageHelper.appInfos);
        Collections.sort(apps, (first, second) -> Long.compare(second.foregroundTime, first.foregroundTime));
        activity.appList.addAll(apps);
        AsyncRunner.postOnMain(new AsyncRunner.AsyncTask<>(activity, IgnoreThrowable.INSTANCE,
                apps.isEmpty() ? ShowLoadedAndNotify.INSTANCE : ShowRefreshAndNotify.INSTANCE));
        return w2.g_2.a;
    }

    public LoadUsageTask() {
        super(1);
    }
}
