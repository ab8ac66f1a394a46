package core;

/** Kotlin's Function marker. */
public interface FunctionType<R> extends kotlin.Function<R> {
}
