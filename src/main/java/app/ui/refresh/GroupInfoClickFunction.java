/*
 * Handles a click on a group entry, given its position. It reads the GroupInfo at that position in
 * the activity's group list, makes that group's name the default group, and paints the floating
 * handle in the group's color.
 */
package app.ui.refresh;

import com.zensatia.wallpaper.activity.LegendActivity;

import core.VoidResult;
import functions.UnaryFunction;
import model.GroupInfo;
import references.BoundFunctionRef;
import runtime.RuntimeChecks;

public final class GroupInfoClickFunction extends BoundFunctionRef implements UnaryFunction {
    public GroupInfoClickFunction(Object obj) {
        super(1, obj, LegendActivity.class, "onGroupInfoClick", "onGroupInfoClick(I)V", 0);
    }

    @Override
    public Object invoke(Object num) {
        int intValue = ((Number) num).intValue();
        LegendActivity activity = (LegendActivity) this.receiver;
        Object obj = activity.groupInfoList.get(intValue);
        RuntimeChecks.checkValue(obj, "groupInfoList[position]");
        GroupInfo info = (GroupInfo) obj;
        // This sets the group that AppItemClickFunction assigns packages to on later row clicks.
        activity.defaultGroupName = info.name;
        activity.getBinding().legendFloatingHandleColorView.setBackgroundColor(info.color);
        return VoidResult.INSTANCE;
    }
}
