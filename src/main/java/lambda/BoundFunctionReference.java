package lambda;

/** Kotlin's bound function reference (see f3.g_2); receiver is its receiver. */
public class BoundFunctionReference extends f3.g_2 {
    public BoundFunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
