package references;

/** Kotlin's Lambda base (see f3.h_2). */
public abstract class LambdaBase<R> extends f3.h_2<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
