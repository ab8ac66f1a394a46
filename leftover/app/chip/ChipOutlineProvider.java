/*
 * Supplies a view's outline from the drawable held in the chip's h field, so the chip's shadow and
 * clipping follow that drawable's shape.
 */
package app.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        super();
        this.chip = chip;
    }

    @Override
    @TargetApi(21)
    public void getOutline(View view, Outline outline) {
        com.google.android.material.chip.a_2 drawable = this.chip.h;
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            // With no drawable to describe, a zero alpha leaves the outline casting no visible
            // shadow.
            outline.setAlpha(0.0F);
        }
    }
}
