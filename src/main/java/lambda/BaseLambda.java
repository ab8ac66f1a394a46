/*
 * Abstract base for a Kotlin lambda; the constructor's arity is the number of parameters it takes.
 */
package lambda;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base. */
public abstract class BaseLambda<R> extends Lambda<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
