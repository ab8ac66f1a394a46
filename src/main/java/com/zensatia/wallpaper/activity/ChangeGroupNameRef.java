package com.zensatia.wallpaper.activity;

/**
 * A row's arrow picked group index for the row at position: reports the row's package and that
 * group's name to the adapter's onRename.
 */
public final class ChangeGroupNameRef extends f3.g_2 implements e3.p {
    public ChangeGroupNameRef(Object receiver) {
        super(2, receiver, LegendActivity.ItemAdapter.class, "onChangeGroup", "onChangeGroup(II)V", 0);
    }

    @Override
    public Object h(Object p1, Object p2) {
        LegendActivity.ItemAdapter adapter = (LegendActivity.ItemAdapter) this.e;
        int position = ((Number) p1).intValue();
        int index = ((Number) p2).intValue();
        adapter.onRename.h(adapter.items.get(position).packageName, adapter.groupNameList.get(index));
        return w2.g_2.a;
    }
}
