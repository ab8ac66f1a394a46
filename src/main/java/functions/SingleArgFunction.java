package functions;

import kotlin.jvm.functions.Function1;

/** A Kotlin Function1. */
public interface SingleArgFunction<P, R> extends Function1<P, R> {
}
