/*
 * Builds a DialogGroupNameBinding for an activity on demand by reflectively calling the binding's
 * static inflate(LayoutInflater) with the activity's inflater. Any failure is rethrown unchanged
 * to the caller of invoke, including checked reflection exceptions.
 */
package colorpicker;

import android.app.Activity;
import android.view.InflateException;
import android.view.LayoutInflater;

import app.binding.DialogGroupNameBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityBindingFactory extends Lambda implements Function0 {
    public final Activity activity;

    @Override
    public Object invoke() {
        try {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            // 通过反射创建 ViewBinding
            Object o = DialogGroupNameBinding.class.getMethod("inflate", LayoutInflater.class).invoke(null, layoutInflater);
            // A null result or one of the wrong type from inflate becomes an InflateException
            // instead of being returned.
            if (!(o instanceof DialogGroupNameBinding)) {
                throw new InflateException("Cant inflate ViewBinding " + DialogGroupNameBinding.class.getName());
            }
            return o;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets invoke end
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    public ActivityBindingFactory(Activity activity) {
        super(0);
        this.activity = activity;
    }

    // 不声明受检异常而直接重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates without being
        // wrapped.
        throw (T) thrown;
    }
}
