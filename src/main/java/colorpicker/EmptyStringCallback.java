/*
 * Shared one-argument callback that ignores its argument and returns Unit. GroupDialogContent uses
 * it as the starting value of onGroupClick, so that field begins non-null.
 */
package colorpicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringCallback extends Lambda implements Function1 {
    public static final EmptyStringCallback INSTANCE = new EmptyStringCallback();

    @Override
    public Object invoke(Object o) {
        return Unit.INSTANCE;
    }

    public EmptyStringCallback() {
        super(1);
    }
}
