/*
 * Builds a list of launcher activities with their foreground time, and sums foreground time per
 * app group over the past day. Launcher entries live in a static list shared by all instances and
 * guarded by one lock; it is rebuilt when it is empty or when cacheInvalid is set, which
 * PackageChangeReceiver does on package broadcasts. refreshUsageStats fills usageStats and
 * usageByCategory from UsageStatsManager. reloadAppInfos then joins the launcher list with those
 * stats into appInfos, so calling it before any refresh gives every entry zero time. Icons from
 * the previous appInfos are reused unless the launcher list was rebuilt, which dirty tracks.
 */
package com.zensatia.wallpaper.utils;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import model.AppCategory;

import kotlin.jvm.internal.Intrinsics;

import app.entity.AppUsageEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PackageUsageHelper {
    public static final PackageUsageHelper companion = null;
    /**
     * Shared by every instance; cleared and refilled only while holding the AppInfoLock monitor in
     * reloadAppInfos.
     */
    public static final ArrayList<LauncherApp> launcherApps = new ArrayList<>();
    public static boolean cacheInvalid = true;
    public final ArrayList<AppUsageEntry> appInfos;
    /**
     * Package-to-group mapping read by refreshUsageStats; the first entry whose package matches
     * decides the group.
     */
    public final ArrayList<AppCategory> appFilters;
    public final Context context;
    /**
     * Set when the launcher list was rebuilt, which stops icon reuse in the next reloadAppInfos;
     * cleared at the end of that call.
     */
    public boolean dirty;
    public long lastQueryTime;
    public final ArrayList<UsageStats> usageStats;
    /**
     * Foreground milliseconds summed per group name; packages with no matching filter are counted
     * under DEFAULT_OTHER.
     */
    public final ArrayMap<String, Long> usageByCategory;

    public static final class Companion {
        /**
         * Registers a PackageChangeReceiver for installed and removed packages; a LifecycleOwner
         * context unregisters it when destroyed, any other caller unregisters the returned receiver.
         */
        public static PackageChangeReceiver registerPackageChangeReceiver(Context context) {
            PackageChangeReceiver receiver = new PackageChangeReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            // Package broadcasts carry a package: data URI, so without this scheme the filter
            // would match none of them.
            filter.addDataScheme("package");
            context.registerReceiver(receiver, filter);
            if (context instanceof LifecycleOwner) {
                ((LifecycleOwner) context).getLifecycle().addObserver(new UnregisterReceiverOnDestroy(context, receiver));
            }
            return receiver;
        }
    }

    public static final class LauncherApp {
        public CharSequence label;
        public final String packageName;
        public final ResolveInfo resolveInfo;

        /**
         * Bit 2 of mask swaps the given label for an empty one; reloadAppInfos treats an empty
         * label as not yet loaded and fills it from the ResolveInfo.
         */
        public LauncherApp(ResolveInfo resolveInfo, CharSequence charSequence, int mask) {
            charSequence = (mask & 2) != 0 ? "" : charSequence;
            Intrinsics.checkNotNullParameter(charSequence, "label");
            this.resolveInfo = resolveInfo;
            this.label = charSequence;
            String packageName = resolveInfo.activityInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, "resolveInfo.activityInfo.packageName");
            this.packageName = packageName;
        }
    }

    public PackageUsageHelper(Context context) {
        this.context = context;
        this.usageStats = new ArrayList<>();
        this.appFilters = new ArrayList<>();
        this.usageByCategory = new ArrayMap<>();
        this.appInfos = new ArrayList<>();
        this.lastQueryTime = 10800000L;
        this.dirty = true;
    }

    /**
     * Rebuilds appInfos as one AppUsageEntry per launcher activity, carrying its label, its icon
     * and the foreground time found in usageStats.
     */
    public final void reloadAppInfos() {
        ArrayList<LauncherApp> snapshot;
        // A string literal is interned, so every instance and thread synchronizes on the same
        // object.
        synchronized ("AppInfoLock") {
            ArrayList<LauncherApp> apps = launcherApps;
            if (apps.isEmpty() || cacheInvalid) {
                PackageManager packageManager = this.context.getPackageManager();
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.LAUNCHER");
                // Every activity resolving a MAIN intent in the LAUNCHER category.
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "pm.queryIntentActivities(mainIntent, 0)");
                apps.clear();
                for (ResolveInfo resolveInfo : queryIntentActivities) {
                    ArrayList<LauncherApp> target = launcherApps;
                    Intrinsics.checkNotNullExpressionValue(resolveInfo, "info");
                    target.add(new LauncherApp(resolveInfo, null, 2));
                }
                // The rebuilt entries have empty labels, and this flag makes the icon map below be
                // skipped, so every icon is loaded again.
                this.dirty = true;
            }
            // Iterated below outside the lock, while another call may clear and refill the list.
            snapshot = new ArrayList<>(apps);
        }
        ArrayList entries = new ArrayList();
        entries.addAll(this.appInfos);
        this.appInfos.clear();
        // Icons of the previous entries are reused unless the launcher list was reloaded.
        HashMap iconCache = this.dirty ? null : new HashMap();
        if (iconCache != null) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                AppUsageEntry appUsageEntry = (AppUsageEntry) iterator.next();
                iconCache.put(appUsageEntry.packageName, appUsageEntry.icon);
            }
        }
        entries.clear();
        PackageManager packageManager = this.context.getPackageManager();
        for (LauncherApp launcherApp : snapshot) {
            String packageName = launcherApp.packageName;
            long foregroundTime = 0;
            // Linear search for the first stats record with this package; the time stays 0 when
            // refreshUsageStats has not run, found nothing, or the package had no record.
            if (!this.usageStats.isEmpty()) {
                Iterator<UsageStats> statsIterator = this.usageStats.iterator();
                UsageStats match;
                while (true) {
                    if (!statsIterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = statsIterator.next();
                    if (Intrinsics.areEqual(match.getPackageName(), packageName)) {
                        break;
                    }
                }
                if (match != null) {
                    foregroundTime = match.getTotalTimeInForeground();
                }
            }
            Intrinsics.checkNotNullExpressionValue(packageManager, "packageManager");
            // The loaded label is stored on the shared LauncherApp, so loadLabel runs once per
            // cached entry across calls and instances.
            if (launcherApp.label.length() == 0) {
                CharSequence loadLabel = launcherApp.resolveInfo.loadLabel(packageManager);
                Intrinsics.checkNotNullExpressionValue(loadLabel, "newLabel");
                launcherApp.label = loadLabel;
            }
            CharSequence label = launcherApp.label;
            // Falls back to loading the icon when there is no cache or the package is not in it.
            Drawable drawable = iconCache == null ? null : (Drawable) iconCache.get(packageName);
            if (drawable == null) {
                drawable = launcherApp.resolveInfo.loadIcon(packageManager);
                Intrinsics.checkNotNullExpressionValue(drawable, "resolveInfo.loadIcon(packageManager)");
            }
            entries.add(new AppUsageEntry(packageName, drawable, label, foregroundTime));
        }
        // Replacing contents in place keeps the same appInfos list object for anyone holding the
        // reference.
        this.appInfos.clear();
        this.appInfos.addAll(entries);
        this.dirty = false;
    }

    /**
     * Clears both collections first, so an early return leaves them empty and isUsageEmpty reports
     * true.
     */
    public final void refreshUsageStats() {
        UsageStatsManager usageStatsManager;
        this.usageStats.clear();
        this.usageByCategory.clear();
        // Same string as Context.USAGE_STATS_SERVICE; the instanceof check also turns a null
        // service into an early return.
        Object systemService = this.context.getSystemService("usagestats");
        if (systemService instanceof UsageStatsManager) {
            usageStatsManager = (UsageStatsManager) systemService;
        } else {
            usageStatsManager = null;
        }
        if (usageStatsManager == null) {
            return;
        }
        // Keeps lastQueryTime within 0..86400000: a negative value becomes 0, and for example
        // 90000000 becomes 3600000.
        if (this.lastQueryTime < 0) {
            this.lastQueryTime = 0L;
        }
        long lastQuery = this.lastQueryTime;
        if (lastQuery > 86400000) {
            this.lastQueryTime = lastQuery % 86400000;
        }
        // Usage over the last 24 hours.
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, UsageStats> queryAndAggregateUsageStats = usageStatsManager.queryAndAggregateUsageStats(currentTimeMillis - 86400000, currentTimeMillis);
        this.usageStats.addAll(queryAndAggregateUsageStats.values());
        // Nothing to group when the query returned no packages.
        if (this.usageStats.isEmpty()) {
            return;
        }
        Iterator<UsageStats> iterator = this.usageStats.iterator();
        while (iterator.hasNext()) {
            UsageStats stats = iterator.next();
            String packageName = stats.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "stats.packageName");
            // Packages not named in appFilters fall under DEFAULT_OTHER.
            CharSequence category = "DEFAULT_OTHER";
            for (AppCategory appCategory : this.appFilters) {
                if (Intrinsics.areEqual(appCategory.packageName, packageName)) {
                    category = appCategory.groupName;
                    break;
                }
            }
            // A filter with an empty group name keeps its package out of the totals; otherwise
            // times add up, so two packages in one group with 60000 and 30000 ms give 90000.
            if (category.length() > 0) {
                Long total = this.usageByCategory.get(category);
                long longValue = total == null ? 0 : total.longValue();
                ((Map) this.usageByCategory).put(category, stats.getTotalTimeInForeground() + longValue);
            }
        }
    }

    /**
     * True when there were no stats, or when none of them landed in a group.
     */
    public final boolean isUsageEmpty() {
        return this.usageStats.isEmpty() || this.usageByCategory.isEmpty();
    }

    public static final class UsageTotals {
        public final Map<String, Long> totals;

        public UsageTotals(Map<String, Long> map) {
            this.totals = map;
        }
    }
}
