/*
 * Shows a palette group when it is clicked. The position indexes the palette data's items, and the
 * GroupInfo found there is passed to the activity's showInfo. The position must be valid for that
 * list when the click arrives.
 */
package app.ui.refresh;

import com.zensatia.wallpaper.activity.PaletteActivity;

import core.VoidResult;
import functions.UnaryFunction;
import model.GroupInfo;
import references.BoundFunctionRef;
import runtime.RuntimeChecks;

public final class PaletteGroupClickFunction extends BoundFunctionRef implements UnaryFunction {
    public PaletteGroupClickFunction(Object obj) {
        super(1, obj, PaletteActivity.class, "onGroupInfoClick", "onGroupInfoClick(I)V", 0);
    }

    @Override
    public Object invoke(Object num) {
        int intValue = ((Number) num).intValue();
        PaletteActivity activity = (PaletteActivity) this.receiver;
        Object obj = activity.paletteData.items.get(intValue);
        RuntimeChecks.checkValue(obj, "get(...)");
        activity.showInfo((GroupInfo) obj);
        return VoidResult.INSTANCE;
    }
}
