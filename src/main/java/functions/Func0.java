package functions;

import kotlin.jvm.functions.Function0;

/** A Kotlin Function0. */
public interface Func0<R> extends Function0<R> {
}
