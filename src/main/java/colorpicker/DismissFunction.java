/*
 * Binds CardDialog.dismiss to one dialog as a no-argument Kotlin function, so content can close
 * its dialog by invoking it.
 */
package colorpicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The dialog's dismiss callback handed to its content.
 */
public final class DismissFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        ((CardDialog) this.receiver).dismiss();
        return Unit.INSTANCE;
    }

    public DismissFunction(Object cardDialog) {
        // The arity 0, the bound receiver and the JVM signature of dismiss identify the referenced
        // method.
        super(0, cardDialog, CardDialog.class, "dismiss", "dismiss()V", 0);
    }
}
