package com.zensatia.wallpaper.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A row's arrow picked group index for the row at position: reports the row's package and that
 * group's name to the adapter's onRename.
 */
public final class ChangeGroupNameRef extends FunctionReferenceImpl implements Function2 {
    public ChangeGroupNameRef(Object receiver) {
        super(2, receiver, LegendActivity.ItemAdapter.class, "onChangeGroup", "onChangeGroup(II)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        LegendActivity.ItemAdapter adapter = (LegendActivity.ItemAdapter) this.receiver;
        int position = ((Number) p1).intValue();
        int index = ((Number) p2).intValue();
        adapter.onRename.invoke(adapter.items.get(position).packageName, adapter.groupNameList.get(index));
        return Unit.INSTANCE;
    }
}
