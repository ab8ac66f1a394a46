/*
 * Keeps six app settings in one private SharedPreferences file and turns the structured ones to
 * and from JSON text. Each Preference field reads and writes one key, picks the typed getter or
 * putter from the value's type, and goes through the outer preferences only when called. getItems
 * and setItems store the groups as a JSON array; getPackageGroupMap and setPackageGroupMap store
 * the package-to-group map as a JSON object. Both readers give back an empty result when nothing
 * is stored or the text does not parse.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import model.GroupInfo;

/**
 * The app's one settings store, kept in SharedPreferences: the palette's groups, the wallpaper's
 * animation switch and update delay, the privacy agreement, the legend's app-to-group map and the
 * colour picker's preset colours. Each value is a delegated property; $$delegatedProperties lists
 * them in that order.
 */
public final class Settings {
    public static final Companion Companion = new Companion();

    /**
     * The getters below pick these by position (0 for groups, 4 for packageGroups, 5 for
     * presetStore), so the order must stay as listed. Preference never reads the reference it is
     * given, so it only fills the delegate's parameter.
     */
    public static final KProperty[] $$delegatedProperties = {
            property("groups", "getGroups()Ljava/lang/String;"),
            property("animation", "getAnimation()Z"),
            property("updateDelay", "getUpdateDelay()I"),
            property("privacyAgreed", "getPrivacyAgreed()Z"),
            property("packageGroups", "getPackageGroups()Ljava/lang/String;"),
            property("presetStore", "getPresetStore()Ljava/lang/String;"),
    };

    /** Preset colours offered before the user saves any. */
    public static final Integer[] defaultIds = {
            0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0, 0xFF795548, 0xFF607D8B,
    };

    /**
     * Each Preference reads this only inside getValue and setValue. That is why the Preference
     * fields below can be built before the constructor body assigns it.
     */
    public final SharedPreferences preferences;
    public final Preference<String> groups = new Preference<>("groups", "");
    public final Preference<Boolean> animation = new Preference<>("animation", true);
    /** Seconds between two redraws of the wallpaper. */
    public final Preference<Integer> updateDelay = new Preference<>("updateDelay", 10);
    public final Preference<Boolean> privacyAgreed = new Preference<>("privacyAgreed", false);
    public final Preference<String> packageGroups = new Preference<>("packageGroups", "");
    public final Preference<String> presetStore = new Preference<>("presetStore", "");

    private Settings(Context context) {
        // Going through the application context means an activity, a service or the application
        // itself all reach the same settings file.
        preferences = context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * Builds a Kotlin property reference on Settings from the property's name and its getter's JVM
     * signature.
     */
    private static KProperty property(String name, String signature) {
        return new MutablePropertyReference1Impl(Settings.class, name, signature, 0);
    }

    /** The palette's groups, in their order. */
    public List<GroupInfo> getItems() {
        ArrayList<GroupInfo> items = new ArrayList<>();
        // Index 0 is the groups reference; the key actually read is the one held by the groups
        // Preference.
        String json = groups.getValue(this, $$delegatedProperties[0]);
        // When nothing is stored yet, the default is returned and the list comes back empty
        // without any parsing.
        if (json.isEmpty()) {
            return items;
        }
        try {
            // Expected text is an array of objects with key, name and color. For example, the
            // group work/Work with 0xFF2196F3 is stored as
            // {"key":"work","name":"Work","color":-14575885}, the colour being the signed int.
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                items.add(new GroupInfo(item.getString("key"), item.getString("name"), item.getInt("color")));
            }
        } catch (JSONException e) {
            // One bad entry drops the whole list; the groups parsed before it are not returned.
            items.clear();
        }
        return items;
    }

    public void setItems(List<GroupInfo> items) {
        JSONArray array = new JSONArray();
        try {
            for (GroupInfo item : items) {
                // The array keeps the list's order. JSONObject.put declares the checked
                // JSONException, which is why it is rethrown unchecked below.
                array.put(new JSONObject().put("key", item.key).put("name", item.name).put("color", item.color));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // apply updates the in-memory store at once and writes to disk in the background, so a
        // getItems that follows, on this or any other Settings, already sees the new array.
        groups.setValue(this, $$delegatedProperties[0], array.toString());
    }

    /** The legend's map from package name to group name. */
    public Map<String, String> getPackageGroupMap() {
        HashMap<String, String> map = new HashMap<>();
        String json = packageGroups.getValue(this, $$delegatedProperties[4]);
        if (json.isEmpty()) {
            return map;
        }
        try {
            // One JSON object from package name to group name, for example
            // {"org.example.mail":"Play"}.
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            // As with the groups, any parse failure returns an empty map rather than part of one.
            map.clear();
        }
        return map;
    }

    public void setPackageGroupMap(Map<String, String> map) {
        // The stored object is replaced as a whole, so any package missing from map loses its
        // group. A HashMap's iteration order is not kept.
        packageGroups.setValue(this, $$delegatedProperties[4], new JSONObject(map).toString());
    }

    public static final class Companion {
        private Companion() {
        }

        /** The store of the context's application; all of them share its SharedPreferences. */
        public Settings getInstance(Context context) {
            // Returns a new Settings on each call. It holds no values of its own and reads
            // everything from the shared SharedPreferences, so separate instances stay in step.
            return new Settings(context);
        }
    }

    /** One SharedPreferences value of type String, Boolean or Integer, stored under its key. */
    public final class Preference<T> implements ReadWriteProperty<Object, T> {
        public final String key;
        public final T defaultValue;

        public Preference(String key, T defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        /**
         * The default's type chooses the typed getter, so each key's default fixes the type it is
         * stored and read as. thisRef and property are ignored.
         */
        @Override
        @SuppressWarnings("unchecked")
        public T getValue(Object thisRef, KProperty<?> property) {
            Object value;
            if (defaultValue instanceof Boolean) {
                value = preferences.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Integer) {
                value = preferences.getInt(key, (Integer) defaultValue);
            } else {
                value = preferences.getString(key, (String) defaultValue);
            }
            // The unchecked cast holds because the value has the same type as the default.
            return (T) value;
        }

        @Override
        public void setValue(Object thisRef, KProperty<?> property, T value) {
            SharedPreferences.Editor editor = preferences.edit();
            // The value's type chooses the putter; anything that is neither Boolean nor Integer is
            // cast to String.
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else {
                editor.putString(key, (String) value);
            }
            editor.apply();
        }
    }
}
