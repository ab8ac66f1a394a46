package t;

import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CollectionToArray;

/** Kotlin's lazy and collection toArray under the names some callers use. */
public final class d_2 {
    private d_2() {
    }

    public static <T> Lazy<T> F(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Object[] E(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] F(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
