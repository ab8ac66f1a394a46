package e3;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under the name some callers use: h() and invoke() are the same call. */
public interface p<P1, P2, R> extends Function2<P1, P2, R> {
    default R h(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }

    @Override
    default R invoke(P1 p1, P2 p2) {
        return h(p1, p2);
    }
}
