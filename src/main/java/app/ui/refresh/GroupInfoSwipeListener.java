/*
 * Removes a group when its row is swiped left or right. It takes the item out of the palette data
 * at the swiped position, tells the list adapter that one row was removed, and asks the activity
 * to refresh its groups. Equality and hashing are delegated to the function reference that
 * getFunction returns.
 */
package app.ui.refresh;

import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.wallpaper.activity.PaletteActivity;

import java.util.Objects;

import core.FunctionType;
import list.ListTouchHelper;
import model.GroupInfo;
import references.BoundFunctionRef;
import references.FunctionHolder;
import runtime.RuntimeChecks;

public final class GroupInfoSwipeListener implements ListTouchHelper.OnSwipeListener, FunctionHolder {

    public final PaletteActivity activity;

    public GroupInfoSwipeListener(PaletteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSwipe(int i, ListTouchHelper.Direction direction) {
        Objects.requireNonNull(activity);
        // A swipe with neither the left nor the right flag set is ignored and leaves the list
        // unchanged.
        if (direction.left || direction.right) {
            Object remove = activity.paletteData.items.remove(i);
            RuntimeChecks.checkValue(remove, "removeAt(...)");
            GroupInfo info = (GroupInfo) remove;
            RecyclerView.Adapter adapter = activity.getBinding().groupList.getAdapter();
            if (adapter != null) {
                adapter.notifyItemRangeRemoved(i, 1);
            }
            activity.refreshGroups();
        }
    }

    @Override
    public final FunctionType<?> getFunction() {
        // Each call builds a new reference, so equals and hashCode depend on that reference's own
        // equality, not on object identity.
        return new BoundFunctionRef(2, this.activity, PaletteActivity.class, "onGroupInfoSwiped", "onGroupInfoSwiped(ILcom/zensatia/wallpaper/list/ListTouchHelper$Direction;)V", 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Only an object that is both a swipe listener and a FunctionHolder can be equal to this
        // one. For such an object, the two function references are compared.
        return other instanceof ListTouchHelper.OnSwipeListener && other instanceof FunctionHolder
                ? RuntimeChecks.areEqual(getFunction(), ((FunctionHolder) other).getFunction()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunction().hashCode();
    }
}
