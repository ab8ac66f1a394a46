package app.ui.refresh;

import com.zensatia.wallpaper.activity.PaletteActivity;

import core.VoidResult;
import functions.UnaryFunction;
import references.LambdaBase;

public final class PaletteShowControlsFunction extends LambdaBase implements UnaryFunction {
    public final PaletteActivity activity;

    public PaletteShowControlsFunction(PaletteActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object f) {
        ((Number) f).floatValue();
        PaletteActivity this_ = this.activity;
        int i = PaletteActivity.ZERO_INDEX;
        this_.getBinding().dialogMask.setVisibility(0);
        this.activity.getBinding().dialogPanel.setVisibility(0);
        return VoidResult.INSTANCE;
    }
}
