/*
 * Handles a tap on a preset. It takes the tapped position, reads that color from the panel's
 * colorList and applies it through setColor, which updates the palettes and the preview. A
 * position outside the list throws from get.
 */
package colorpicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PresetClickFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        int intValue = ((Number) o).intValue();
        ColorPickerPanel panel = (ColorPickerPanel) this.receiver;
        Object color = panel.colorList.items.get(intValue);
        panel.setColor((Integer) color);
        return Unit.INSTANCE;
    }

    public PresetClickFunction(Object panel) {
        super(1, panel, ColorPickerPanel.class, "onPresetColorClick", "onPresetColorClick(I)V", 0);
    }
}
