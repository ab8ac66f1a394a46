package functions;

import kotlin.jvm.functions.Function1;

/** A Kotlin Function1. */
public interface Func1<P, R> extends Function1<P, R> {
}
