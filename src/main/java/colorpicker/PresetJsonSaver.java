/*
 * Writes the panel's preset colors to settings as a JSON array of ints; red and green, for
 * example, give [-65536,-16711936]. Only the first 256 entries are written: a list of 300 stores
 * 256, and an empty list stores [].
 */
package colorpicker;

import java.util.List;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.animation.IntegerList;
import util.Settings;

public final class PresetJsonSaver extends Lambda implements Function1 {
    public static final PresetJsonSaver INSTANCE = new PresetJsonSaver();

    @Override
    public Object invoke(Object o) {
        ColorPickerPanel panel = (ColorPickerPanel) o;
        IntegerList integerList = panel.colorList;
        Settings settings = (Settings) panel.settings.getValue();
        int maxIndex = Math.min(integerList.items.size(), 256);
        List subList = integerList.items.subList(0, maxIndex);
        JSONArray jsonArray = new JSONArray();
        for (Object item : subList) {
            jsonArray.put(((Number) item).intValue());
        }
        String json = jsonArray.toString();
        // The value is stored through presetStore.setValue, with the entry at index 5 of
        // Settings.$$delegatedProperties as the property argument.
        settings.presetStore.setValue(settings, Settings.$$delegatedProperties[5], json);
        return Unit.INSTANCE;
    }

    public PresetJsonSaver() {
        super(1);
    }
}
