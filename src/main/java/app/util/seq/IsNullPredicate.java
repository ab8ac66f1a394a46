/*
 * Shared one-argument predicate that is true only for null; given to a FilteringSequence whose
 * sendWhen is false, it keeps only non-null items.
 */
package app.util.seq;

import functions.Func1;
import lambda.BaseLambda;

public final class IsNullPredicate extends BaseLambda implements Func1 {
    public static final IsNullPredicate INSTANCE = new IsNullPredicate();

    public IsNullPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object it) {
        return it == null;
    }
}
