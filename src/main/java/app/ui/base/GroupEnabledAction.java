/*
 * A callback tied to one list position in a grouping fragment. It takes a color number, writes it
 * into that group's entry and refreshes only that adapter row. If a listener is set, it also
 * passes the updated group and its position to that listener.
 */
package app.ui.base;

import com.zensatia.wallpaper.generate.GenerateGroupingFragment;

import model.GroupInfo;

import functions.Func1;

import lambdas.AbstractLambda;

import units.UnitValue;

public final class GroupEnabledAction extends AbstractLambda implements Func1
{
    public final int position;
    public final GenerateGroupingFragment fragment;

    public GroupEnabledAction(int position, GenerateGroupingFragment fragment)
    {
        super(1);
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1)
    {
        // Any Number is accepted and cut down to an int color.
        int color = ((Number) p1).intValue();
        // The bounds check ignores stale positions, e.g. position 4 after the list shrank to 3
        // items changes nothing and still returns the unit value.
        if ((position >= 0) && ( fragment.groupItems.size() >  position) )
        {
            fragment.groupItems.get(position).color = color;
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
