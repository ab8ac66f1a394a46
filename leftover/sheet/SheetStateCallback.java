/*
 * View command bound to a BottomSheetBehavior and a fixed state int; perform ignores the view and
 * arguments, passes the stored state to the behavior's A method, and always reports success by
 * returning true.
 */
package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import accessibility.ViewCommand;

public class SheetStateCallback implements ViewCommand {

    public final BottomSheetBehavior behavior;

    public final int state;

    public SheetStateCallback(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(View view, ViewCommand.Arguments arguments) {
        behavior.A(state);
        return true;
    }
}
