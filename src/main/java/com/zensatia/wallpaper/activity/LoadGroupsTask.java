/*
 * Background load for LegendActivity. It replaces groupInfoList and packageGroupMap with the
 * repository's data and reloads the installed app list. It then appends the apps to appList,
 * ordered group by group, and posts RefreshLegendTask to the main thread. appList is appended to,
 * never cleared here, so refresh must empty it first.
 */
package com.zensatia.wallpaper.activity;

import app.entity.AppUsageEntry;
import model.AppCategory;
import model.GroupInfo;
import app.animation.AsyncRunner;
import app.animation.IgnoreThrowable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadGroupsTask extends Lambda implements Function1 {
    public static final LoadGroupsTask INSTANCE = new LoadGroupsTask();

    @Override
    public Object invoke(Object obj) {
        int index;
        LegendActivity activity = (LegendActivity) obj;
        activity.groupInfoList.clear();
        activity.groupInfoList.addAll(activity.appRepository.getGroupInfos());
        List<AppCategory> categories = activity.appRepository.getAppCategories();
        activity.packageGroupMap.clear();
        // The cast requires getAppCategories to return an ArrayList. A package listed twice keeps
        // its last group.
        Iterator it = ((ArrayList) categories).iterator();
        while (it.hasNext()) {
            AppCategory appCategory = (AppCategory) it.next();
            activity.packageGroupMap.put(appCategory.packageName, appCategory.groupName);
        }
        activity.appSorter.reloadAppInfos();
        ArrayList<AppUsageEntry> tempAppList = activity.appSorter.appInfos;
        int size = tempAppList.size();
        // has marks apps that are already placed, so each app is appended once: under the first
        // group it matches, or otherwise in the tail loop.
        int[] has = new int[size];
        for (int i = 0; i < size; i++) {
            has[i] = 0;
        }
        // Order the apps by group; apps of no listed group are appended afterwards
        for (GroupInfo groupInfo : activity.groupInfoList) {
            String group = groupInfo.name;
            int size2 = tempAppList.size();
            for (int index2 = 0; index2 < size2; index2 = index + 1) {
                index = index2;
                if (has[index] == 0) {
                    AppUsageEntry aui = tempAppList.get(index);
                    AppUsageEntry appUsageEntry = aui;
                    // Packages without a mapping count as DEFAULT_OTHER, so they land under a
                    // group of that name if one is listed. Groups Work and DEFAULT_OTHER with apps
                    // a (Work), b (unmapped) and c (Games) give a and b, then c from the tail.
                    String targetGroup = activity.packageGroupMap.get(appUsageEntry.packageName);
                    if (targetGroup == null) {
                        targetGroup = "DEFAULT_OTHER";
                    }
                    if (Objects.equals(targetGroup, group)) {
                        activity.appList.add(aui);
                        has[index] = 1;
                    }
                }
            }
        }
        for (int index3 = 0; index3 < size; index3++) {
            if (has[index3] == 0) {
                activity.appList.add(tempAppList.get(index3));
            }
        }
        AsyncRunner.postOnMain(new AsyncRunner.AsyncTask<>(activity, IgnoreThrowable.INSTANCE, RefreshLegendTask.INSTANCE));
        return Unit.INSTANCE;
    }

    public LoadGroupsTask() {
        super(1);
    }

}
