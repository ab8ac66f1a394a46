/*
 * Immutable value for one app: package name, icon, label and foreground time. Two entries are
 * equal when package, time and label text match; the icon plays no part.
 */
package app.entity;

import android.graphics.drawable.Drawable;

import java.util.Objects;

/** One launcher app with its icon, label and foreground time (ms) over the last day. */
public final class AppUsageEntry {
    public final String packageName;
    public final Drawable icon;
    public final CharSequence label;
    public final long foregroundTime;

    public AppUsageEntry(String packageName, Drawable icon, CharSequence label, long foregroundTime) {
        this.packageName = packageName;
        this.icon = icon;
        this.label = label;
        this.foregroundTime = foregroundTime;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AppUsageEntry)) {
            return false;
        }
        AppUsageEntry entry = (AppUsageEntry) other;
        // Labels are compared by their String form, so different CharSequence types holding the
        // same text count as equal.
        return packageName.equals(entry.packageName) && foregroundTime == entry.foregroundTime
                && Objects.equals(String.valueOf(label), String.valueOf(entry.label));
    }

    @Override
    public int hashCode() {
        // Only package and time are hashed; entries that are equal always share both, so the hash
        // stays consistent with equals.
        return Objects.hash(packageName, foregroundTime);
    }
}
