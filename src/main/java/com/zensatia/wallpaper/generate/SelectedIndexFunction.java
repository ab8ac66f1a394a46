package com.zensatia.wallpaper.generate;

import e3.a_2;

import f3.g_2;

/**
 * Reads the holder's selectedColorIndex at call time, so clicks and rebinds are seen.
 */
public final class SelectedIndexFunction extends g_2 implements a_2 {
    public SelectedIndexFunction(Object obj) {
        super(0, obj, GenerateRetrievalFragment.GroupViewHolder.class, "getSelectedColorIndex", "getSelectedColorIndex()I", 0);
    }

    @Override
    public Object b() {
        return ((GenerateRetrievalFragment.GroupViewHolder) this.e).selectedColorIndex;
    }
}
