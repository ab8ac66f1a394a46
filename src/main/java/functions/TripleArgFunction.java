package functions;

/** A Kotlin Function3 (see e3.q_2), accepted where a Func3 is expected. */
public interface TripleArgFunction<P1, P2, P3, R> extends Func3<P1, P2, P3, R> {
}
