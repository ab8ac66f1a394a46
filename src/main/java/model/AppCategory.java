package model;

/** Which group (by name) an app belongs to. */
public final class AppCategory {
    public final String packageName;
    public final String groupName;

    public AppCategory(String packageName, String groupName) {
        this.packageName = packageName;
        this.groupName = groupName;
    }
}
