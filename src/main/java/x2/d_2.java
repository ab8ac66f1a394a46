package x2;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's Array.toList under the name a caller uses. */
public final class d_2 {
    private d_2() {
    }

    public static <T> List<T> t0(T[] elements) {
        return ArraysKt.toList(elements);
    }
}
