/*
 * Takes an item position and tells the preset list's adapter that an item was inserted there, so
 * the RecyclerView updates just that entry. If no adapter is set, nothing happens.
 */
package colorpicker;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ColorItemChangedCallback extends Lambda implements Function1 {
    public final ColorPickerPanel panel;

    @Override
    public Object invoke(Object o) {
        int intValue = ((Number) o).intValue();
        RecyclerView.Adapter adapter = panel.binding.presetColorView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemInserted(intValue);
        }
        return Unit.INSTANCE;
    }

    public ColorItemChangedCallback(ColorPickerPanel panel) {
        super(1);
        this.panel = panel;
    }
}
