package model;

import java.util.ArrayList;
import java.util.Locale;

import app.entity.AppUsageEntry;

/**
 * A colour group of the palette: its key, the name shown and matched by, its colour and, while the
 * Generate wizard builds it, the apps that gave it its colour.
 */
public final class GroupInfo {
    /** Always null; read like a companion object. */
    public static final GroupInfo DEFAULT = null;

    public final String key;
    public String name;
    public int color;
    public final ArrayList<AppUsageEntry> apps = new ArrayList<>();

    public GroupInfo(String key, String name, int color) {
        this.key = key;
        this.name = name;
        this.color = color;
    }

    /** The key a group gets from its name: names that differ only in case or outer spaces clash. */
    public static String keyOf(String name) {
        return name.trim().toLowerCase(Locale.ROOT);
    }
}
