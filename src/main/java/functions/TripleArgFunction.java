package functions;

import kotlin.jvm.functions.Function3;

/** A Kotlin Function3, accepted where a Func3 is expected. */
public interface TripleArgFunction<P1, P2, P3, R> extends Func3<P1, P2, P3, R> {
}
