package references;

import kotlin.jvm.internal.PropertyReference0Impl;

/** Kotlin's bound property reference; subclasses read the property in get(), which invoke() returns. */
public abstract class BoundPropertyRef extends PropertyReference0Impl {
    public BoundPropertyRef(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
