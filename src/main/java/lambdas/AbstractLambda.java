/*
 * Abstract base for a Kotlin lambda, passing its parameter count up as arity.
 */
package lambdas;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base. */
public abstract class AbstractLambda<R> extends Lambda<R> {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
