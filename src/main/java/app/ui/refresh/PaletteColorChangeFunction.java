/*
 * Shows a color in the palette preview image. If the preview already holds a ColorDrawable, its
 * color is changed in place. Otherwise a new ColorDrawable with that color replaces whatever
 * drawable was there. The argument is an ARGB color int.
 */
package app.ui.refresh;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.zensatia.wallpaper.activity.PaletteActivity;

import core.VoidResult;
import functions.UnaryFunction;
import references.LambdaBase;

public final class PaletteColorChangeFunction extends LambdaBase implements UnaryFunction {
    public final PaletteActivity activity;

    public PaletteColorChangeFunction(PaletteActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object num) {
        int intValue = ((Number) num).intValue();
        Drawable drawable = activity.getBinding().colorPreview.getDrawable();
        // Reusing the existing drawable avoids creating a new one on each call.
        if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(intValue);
        } else {
            this.activity.getBinding().colorPreview.setImageDrawable(new ColorDrawable(intValue));
        }
        return VoidResult.INSTANCE;
    }
}
