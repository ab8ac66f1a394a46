package e3;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3 under the name some callers use: g() and invoke() are the same call. */
public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    default R g(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return g(p1, p2, p3);
    }
}
