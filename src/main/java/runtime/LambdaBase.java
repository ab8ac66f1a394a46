/*
 * Abstract base for a Kotlin lambda, passing arity, its parameter count, to Lambda.
 */
package runtime;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base. */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
