package com.zensatia.wallpaper.generate;

import e3.p;

import f3.g_2;

/**
 * Forwards a row's position and chosen color index to the fragment's host. With no host attached,
 * the choice is dropped.
 */
public final class ColorSelectedFunction extends g_2 implements p {
    public ColorSelectedFunction(Object obj) {
        super(2, obj, GenerateRetrievalFragment.class, "onColorSelected", "onColorSelected(II)V", 0);
    }

    @Override
    public Object h(Object obj, Object obj2) {
        int position = ((Number) obj).intValue();
        int colorIndex = ((Number) obj2).intValue();
        GenerateRetrievalFragment.ColorPickerHost colorPickerHost = ((GenerateRetrievalFragment) this.e).colorListener;
        if (colorPickerHost != null) {
            colorPickerHost.onColorSelected(position, colorIndex);
        }
        return w2.g_2.a;
    }
}
