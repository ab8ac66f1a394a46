/*
 * Gives a row's ColorAdapter the holder's current selectedColorIndex, read fresh on each call so
 * it reflects the latest click or bind.
 */
package com.zensatia.wallpaper.generate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class SelectedIndexFunction extends FunctionReferenceImpl implements Function0 {
    public SelectedIndexFunction(Object obj) {
        super(0, obj, GenerateRetrievalFragment.GroupViewHolder.class, "getSelectedColorIndex", "getSelectedColorIndex()I", 0);
    }

    @Override
    public Object invoke() {
        return ((GenerateRetrievalFragment.GroupViewHolder) this.receiver).selectedColorIndex;
    }
}
