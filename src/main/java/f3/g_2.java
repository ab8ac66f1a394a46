package f3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Kotlin's bound function reference; e is its receiver. */
@SuppressWarnings("rawtypes")
public class g_2 extends FunctionReferenceImpl implements core.FunctionType {
    public final Object e;

    public g_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }
}
