package lambdas;

/** Kotlin's Lambda base (see f3.h_2). */
public abstract class AbstractLambda<R> extends f3.h_2<R> {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
