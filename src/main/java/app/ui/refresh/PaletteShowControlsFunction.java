/*
 * Animation callback that makes the palette dialog's mask and panel visible every time it runs,
 * whatever the float value. It is the opposite of PaletteHideControlsFunction, which hides them
 * only near the animator's 0 end.
 */
package app.ui.refresh;

import android.view.View;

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
        activity.getBinding().dialogMask.setVisibility(View.VISIBLE);
        this.activity.getBinding().dialogPanel.setVisibility(View.VISIBLE);
        return VoidResult.INSTANCE;
    }
}
