/*
 * Receives a loaded list of groups and refills the grouping fragment's item list with it. It then
 * redraws the whole adapter, hides the loading state and shows the next button.
 */
package app.ui.base;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zensatia.wallpaper.generate.GenerateGroupingFragment;

import functions.SingleArgFunction;

import java.util.List;

import lambdas.AbstractLambda;

import units.UnitValue;

public final class GroupListAction extends AbstractLambda implements SingleArgFunction
{
    public final GenerateGroupingFragment fragment;

    public GroupListAction(GenerateGroupingFragment fragment)
    {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1)
    {
        List it = (List) p1;
        // Clearing and refilling keeps the same list object in the fragment's field instead of
        // replacing it.
        fragment.groupItems.clear();
        fragment.groupItems.addAll(it);
        fragment.groupAdapter.notifyDataSetChanged();
        fragment.hideLoading();
        ExtendedFloatingActionButton fab = fragment.getBinding().nextBtn;
        // The next button is shown even when the new list is empty.
        fab.show();
        return UnitValue.INSTANCE;
    }
}
