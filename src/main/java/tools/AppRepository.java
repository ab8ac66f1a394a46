package tools;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.AppCategory;
import model.GroupInfo;
import util.Settings;

/**
 * The legend's view of the settings store: the palette's groups and which app is in which group.
 * The store is looked up on each call, so the repository can be made before the context is ready.
 */
public final class AppRepository {
    public static final Companion Companion = new Companion();

    public final Context context;

    private AppRepository(Context context) {
        this.context = context;
    }

    public List<GroupInfo> getGroupInfos() {
        return Settings.Companion.getInstance(context).getItems();
    }

    public ArrayList<AppCategory> getAppCategories() {
        ArrayList<AppCategory> categories = new ArrayList<>();
        for (Map.Entry<String, String> entry : Settings.Companion.getInstance(context).getPackageGroupMap().entrySet()) {
            categories.add(new AppCategory(entry.getKey(), entry.getValue()));
        }
        return categories;
    }

    public void setPackageGroupMap(Map<String, String> map) {
        Settings.Companion.getInstance(context).setPackageGroupMap(map);
    }

    public static final class Companion {
        private Companion() {
        }

        public AppRepository create(Context context) {
            return new AppRepository(context);
        }
    }
}
