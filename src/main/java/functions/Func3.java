package functions;

/** A Kotlin Function3 (see e3.q_2). */
public interface Func3<P1, P2, P3, R> extends e3.q_2<P1, P2, P3, R> {
}
