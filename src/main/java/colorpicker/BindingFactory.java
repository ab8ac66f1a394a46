/*
 * Deferred builder for the colour dialog panel: it inflates DialogColorBinding with the activity's
 * layout inflater and wraps the result in a ColorPickerPanel. Any failure escapes unchanged
 * through sneakyThrow.
 */
package colorpicker;

import android.app.Activity;
import android.view.InflateException;
import android.view.LayoutInflater;

import app.binding.DialogColorBinding;
import functions.Func0;
import lambda.BaseLambda;
import util.Utils;

public final class BindingFactory extends BaseLambda implements Func0 {

    public final Activity activity;

    public BindingFactory(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        try {
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            Utils.checkNotNullExpressionValue(layoutInflater, "this.layoutInflater");
            // Inflates through the binding's static factory method, looked up by name
            Object result = DialogColorBinding.class.getMethod("inflate", LayoutInflater.class).invoke(null, layoutInflater);
            // A null or wrongly typed return from inflate becomes an InflateException naming the
            // binding class.
            if (!(result instanceof DialogColorBinding)) {
                String message = Utils.stringPlus("Cant inflate ViewBinding ", DialogColorBinding.class.getName());
                throw new InflateException(message);
            }
            DialogColorBinding binding = (DialogColorBinding) result;

            return new ColorPickerPanel(binding);
        } catch (Throwable thrown) {
            // Exceptions are rethrown as they are caught, so an exception thrown inside inflate
            // surfaces as InvocationTargetException rather than as its cause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no checked exception has to be declared;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
