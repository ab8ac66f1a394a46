/*
 * Routes a colour choice from a row to the fragment's current ColorPickerHost, passing the row
 * position and colour index through unchanged.
 */
package com.zensatia.wallpaper.generate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class ColorSelectedFunction extends FunctionReferenceImpl implements Function2 {
    public ColorSelectedFunction(Object obj) {
        super(2, obj, GenerateRetrievalFragment.class, "onColorSelected", "onColorSelected(II)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int position = ((Number) obj).intValue();
        int colorIndex = ((Number) obj2).intValue();
        GenerateRetrievalFragment.ColorPickerHost colorPickerHost = ((GenerateRetrievalFragment) this.receiver).colorListener;
        // With no host attached the host never hears of the choice; only the row holder keeps the
        // index.
        if (colorPickerHost != null) {
            colorPickerHost.onColorSelected(position, colorIndex);
        }
        return Unit.INSTANCE;
    }
}
