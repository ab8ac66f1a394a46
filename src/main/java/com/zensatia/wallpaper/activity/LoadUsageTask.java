package com.zensatia.wallpaper.activity;

import java.util.ArrayList;
import java.util.Collections;

import app.animation.AsyncRunner;
import app.animation.IgnoreThrowable;
import app.entity.AppUsageEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Background step of MainActivity.refresh: reads the usage of the last day and the launcher apps,
 * most used first, into the activity's list, then shows the list, or the placeholder when it is
 * empty.
 */
public final class LoadUsageTask extends Lambda implements Function1 {
    public static final LoadUsageTask INSTANCE = new LoadUsageTask();

    @Override
    public Object invoke(Object obj) {
        MainActivity activity = (MainActivity) obj;
        activity.usageHelper.refreshUsageStats();
        activity.usageHelper.reloadAppInfos();
        ArrayList<AppUsageEntry> apps = new ArrayList<>(activity.usageHelper.appInfos);
        Collections.sort(apps, (first, second) -> Long.compare(second.foregroundTime, first.foregroundTime));
        activity.appList.addAll(apps);
        AsyncRunner.postOnMain(new AsyncRunner.AsyncTask<>(activity, IgnoreThrowable.INSTANCE,
                apps.isEmpty() ? ShowLoadedAndNotify.INSTANCE : ShowRefreshAndNotify.INSTANCE));
        return Unit.INSTANCE;
    }

    public LoadUsageTask() {
        super(1);
    }
}
