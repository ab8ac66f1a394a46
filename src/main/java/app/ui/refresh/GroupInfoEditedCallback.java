package app.ui.refresh;

import com.zensatia.wallpaper.activity.PaletteActivity;

import core.VoidResult;
import functions.UnaryFunction;
import references.LambdaBase;

/** After a group (new or edited) is stored at the given index: refreshes the list and saves the groups. */
public final class GroupInfoEditedCallback extends LambdaBase implements UnaryFunction {
    public final PaletteActivity activity;

    public GroupInfoEditedCallback(PaletteActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object index) {
        this.activity.refreshGroups();
        return VoidResult.INSTANCE;
    }
}
