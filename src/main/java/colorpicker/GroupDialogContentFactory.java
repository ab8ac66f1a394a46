/*
 * Creates the group-name content for CardDialog. It fills the edit field with the given name and
 * installs the given callback as onGroupClick, replacing the no-op default. The ViewGroup argument
 * is not used; the view is inflated from the stored activity.
 */
package colorpicker;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public final class GroupDialogContentFactory implements CardDialog.DialogContentFactory {
    public final Activity activity;
    public final String groupName;
    public final Function1 callback;

    @Override
    public final CardDialog.DialogContent createContent(ViewGroup group) {
        Activity activity = this.activity;
        String groupName = this.groupName;
        Function1 callback = this.callback;
        GroupDialogContent groupDialogContent = new GroupDialogContent(activity);
        groupDialogContent.getBinding().groupNameEditView.setText(groupName);
        groupDialogContent.onGroupClick = callback;
        return groupDialogContent;
    }

    public GroupDialogContentFactory(Activity activity, String groupName, Function1 callback) {
        this.activity = activity;
        this.groupName = groupName;
        this.callback = callback;
    }
}
