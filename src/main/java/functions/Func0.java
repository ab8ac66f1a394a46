package functions;

/** A Kotlin Function0 (see e3.a_2). */
public interface Func0<R> extends e3.a_2<R> {
}
