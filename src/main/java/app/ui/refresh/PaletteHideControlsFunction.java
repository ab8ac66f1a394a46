/*
 * Animation-update callback for the palette dialog. It hides the mask and panel once the dialog
 * animator is near its 0 end. The decision rests on the animator's own state rather than on the
 * float passed in, and at any other value the visibility stays as it is.
 */
package app.ui.refresh;

import android.view.View;

import com.zensatia.wallpaper.activity.PaletteActivity;

import core.VoidResult;
import functions.UnaryFunction;
import references.LambdaBase;

public final class PaletteHideControlsFunction extends LambdaBase implements UnaryFunction {
    public final PaletteActivity activity;

    public PaletteHideControlsFunction(PaletteActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object f) {
        ((Number) f).floatValue();
        if (this.activity.dialogAnimator.isNear(0.0f)) {
            this.activity.getBinding().dialogMask.setVisibility(View.INVISIBLE);
            this.activity.getBinding().dialogPanel.setVisibility(View.INVISIBLE);
        }
        return VoidResult.INSTANCE;
    }
}
