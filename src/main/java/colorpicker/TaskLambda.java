/*
 * Shared one-argument task that dismisses the TextContent it is given; any other content type
 * fails the cast with ClassCastException.
 */
package colorpicker;

import core.UnitValue;
import colorpicker.CardDialog.DialogContent;
import functions.Func1;
import lambda.BaseLambda;
import util.Utils;

public final class TaskLambda extends BaseLambda implements Func1 {
    public static final TaskLambda INSTANCE = new TaskLambda();

    public TaskLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        DialogContent task = (TextContent) o;
        Utils.checkNotNullParameter(task, "$this$task");
        task.invokeDismissCallback();
        return UnitValue.INSTANCE;
    }
}
