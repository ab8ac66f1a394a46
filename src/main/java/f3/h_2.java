package f3;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base (its arity) under the name some callers use. */
public abstract class h_2<R> extends Lambda<R> {
    public h_2(int arity) {
        super(arity);
    }
}
