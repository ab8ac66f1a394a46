package functions;

import kotlin.jvm.functions.Function1;

/** A Kotlin Function1. */
public interface UnaryFunction<P, R> extends Function1<P, R> {
}
