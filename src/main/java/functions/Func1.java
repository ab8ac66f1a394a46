package functions;

/** A Kotlin Function1 (see e3.l_2). */
public interface Func1<P, R> extends e3.l_2<P, R> {
}
