package com.zensatia.wallpaper.generate;

import e3.l_2;

import f3.g_2;

public final class SelectedColorIndexFunction extends g_2 implements l_2 {
    public SelectedColorIndexFunction(Object obj) {
        super(1, obj, GenerateRetrievalFragment.class, "getSelectedColorIndex", "getSelectedColorIndex(I)I", 0);
    }

    @Override
    public Object j(Object obj) {
        int position = ((Number) obj).intValue();
        GenerateRetrievalFragment.ColorPickerHost colorPickerHost = ((GenerateRetrievalFragment) this.e).colorListener;
        // Without a host, every row reports index 0, so its first color shows as selected.
        if (colorPickerHost == null) {
            return 0;
        }
        return colorPickerHost.getSelectedColorIndex(position);
    }
}
