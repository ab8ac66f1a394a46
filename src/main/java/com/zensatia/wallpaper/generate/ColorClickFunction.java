package com.zensatia.wallpaper.generate;

import e3.l_2;

import f3.g_2;

public final class ColorClickFunction extends g_2 implements l_2 {
    public ColorClickFunction(Object obj) {
        super(1, obj, GenerateRetrievalFragment.GroupViewHolder.class, "onColorClick", "onColorClick(I)V", 0);
    }

    @Override
    public Object j(Object obj) {
        int intValue = ((Number) obj).intValue();
        GenerateRetrievalFragment.GroupViewHolder groupViewHolder = (GenerateRetrievalFragment.GroupViewHolder) this.e;
        // The old index is kept before being overwritten so both the old and new color rows can be
        // redrawn. The host is told first, with the row's position.
        int previousIndex = groupViewHolder.selectedColorIndex;
        groupViewHolder.selectedColorIndex = intValue;
        groupViewHolder.onColorSelected.h(Integer.valueOf(groupViewHolder.e()), Integer.valueOf(intValue));
        // Redraw the previously and the newly selected color
        groupViewHolder.colorAdapter.notifyItemChanged(previousIndex);
        groupViewHolder.colorAdapter.notifyItemRangeChanged(intValue, 1);
        return w2.g_2.a;
    }
}
