package references;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.functions.Function0;

/** Kotlin's bound property reference; subclasses read the property in get(). */
@SuppressWarnings("rawtypes")
public abstract class BoundPropertyRef extends PropertyReference0Impl implements Function0 {
    public BoundPropertyRef(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return get();
    }
}
