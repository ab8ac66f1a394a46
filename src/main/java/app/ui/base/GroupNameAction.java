/*
 * A callback tied to one list position in a grouping fragment. It takes a new name, stores it in
 * that group's entry and refreshes only that adapter row. If a listener is set, it also passes the
 * updated group and its position to that listener.
 */
package app.ui.base;

import com.zensatia.wallpaper.generate.GenerateGroupingFragment;

import model.GroupInfo;

import functions.SingleArgFunction;

import lambdas.AbstractLambda;

import units.UnitValue;

public final class GroupNameAction extends AbstractLambda implements SingleArgFunction
{
    public final int position ;
    public final GenerateGroupingFragment fragment;

    public GroupNameAction(int position, GenerateGroupingFragment fragment)
    {
        super(1);
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p)
    {
        String it = (String) p;
        // A negative or out-of-range position, such as 3 in a 3-item list, leaves every group
        // untouched.
        if ((position >= 0) && ( fragment.groupItems.size() > position))
        {
            fragment.groupItems.get(position).name = it;
            fragment.groupAdapter.notifyItemChanged(position);
            GenerateGroupingFragment.GroupingListener listener = fragment.listener;
            if (listener != null)
            {
                GroupInfo groupInfo = fragment.groupItems.get(position);
                listener.handleItem(groupInfo, position);
            }
        }

        return UnitValue.INSTANCE;
    }
}
