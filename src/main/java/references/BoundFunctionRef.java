package references;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Kotlin's bound function reference; receiver is its receiver. */
public class BoundFunctionRef extends FunctionReferenceImpl implements core.FunctionType {
    public BoundFunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
