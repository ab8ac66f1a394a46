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
        PaletteActivity this_ = (PaletteActivity) this.receiver;
        // The position indexes paletteData.groups, the list that swipes remove from. A null entry
        // is rejected before the cast.
        Object obj = this_.paletteData.items.get(intValue);
        RuntimeChecks.checkValue(obj, "get(...)");
        this_.showInfo((GroupInfo) obj);
        return VoidResult.INSTANCE;
    }
}
