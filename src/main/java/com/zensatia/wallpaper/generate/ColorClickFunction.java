/*
 * Handles a swatch click for one app row. It stores the clicked index in the bound
 * GroupViewHolder, reports the row's adapter position and the index to the holder's
 * onColorSelected, then redraws the old and the new swatch.
 */
package com.zensatia.wallpaper.generate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class ColorClickFunction extends FunctionReferenceImpl implements Function1 {
    public ColorClickFunction(Object obj) {
        super(1, obj, GenerateRetrievalFragment.GroupViewHolder.class, "onColorClick", "onColorClick(I)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        GenerateRetrievalFragment.GroupViewHolder groupViewHolder = (GenerateRetrievalFragment.GroupViewHolder) this.receiver;
        // Kept before overwriting so the old swatch can be redrawn; for example, going from 2 to 5
        // refreshes items 2 and 5.
        int previousIndex = groupViewHolder.selectedColorIndex;
        groupViewHolder.selectedColorIndex = intValue;
        groupViewHolder.onColorSelected.invoke(Integer.valueOf(groupViewHolder.getAdapterPosition()), Integer.valueOf(intValue));
        // Redraw the previously and the newly selected color
        groupViewHolder.colorAdapter.notifyItemChanged(previousIndex);
        groupViewHolder.colorAdapter.notifyItemRangeChanged(intValue, 1);
        return Unit.INSTANCE;
    }
}
