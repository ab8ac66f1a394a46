package lambda;

/** Kotlin's Lambda base (see f3.h_2). */
public abstract class BaseLambda<R> extends f3.h_2<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
