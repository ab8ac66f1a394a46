package functions;

/** A Kotlin Function2 (see e3.p). */
public interface Func2<P1, P2, R> extends e3.p<P1, P2, R> {
}
