package e3;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under the name some callers use: b() and invoke() are the same call. */
public interface a_2<R> extends Function0<R> {
    default R b() {
        return invoke();
    }

    @Override
    default R invoke() {
        return b();
    }
}
