/*
 * Answers which swatch is selected for a row by asking the fragment's current ColorPickerHost
 * about that position.
 */
package com.zensatia.wallpaper.generate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class SelectedColorIndexFunction extends FunctionReferenceImpl implements Function1 {
    public SelectedColorIndexFunction(Object obj) {
        super(1, obj, GenerateRetrievalFragment.class, "getSelectedColorIndex", "getSelectedColorIndex(I)I", 0);
    }

    @Override
    public Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        GenerateRetrievalFragment.ColorPickerHost colorPickerHost = ((GenerateRetrievalFragment) this.receiver).colorListener;
        if (colorPickerHost == null) {
            // Without a host every row reads 0, so its first swatch shows as selected if the row
            // has any colours.
            return 0;
        }
        return colorPickerHost.getSelectedColorIndex(position);
    }
}
