package e3;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under the name some callers use: j() and invoke() are the same call. */
public interface l_2<P, R> extends Function1<P, R> {
    default R j(P p) {
        return invoke(p);
    }

    @Override
    default R invoke(P p) {
        return j(p);
    }
}
