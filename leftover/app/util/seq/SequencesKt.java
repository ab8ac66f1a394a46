/*
 * Helpers that build sequences from an existing iterator or from a seed plus a step function.
 */
package app.util.seq;

import functions.Func0;
import functions.Func1;
import lambda.BaseLambda;
import util.Utils;

import java.util.Iterator;

public class SequencesKt extends Utils {
    public static final <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        Utils.checkNotNullParameter(iterator, "<this>");
        // Every iterator() call returns the same passed-in iterator, so the elements can be walked
        // only once; a second pass finds it already advanced.
        Sequence sequence = new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        };
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
    }

    public static final <T> Sequence<T> generateSequence(T seed, Func1<? super T, ? extends T> nextFunction) {
        final class SeedFunction extends BaseLambda implements Func0<T> {
            public SeedFunction() {
                super(0);
            }

            @Override
            public final T invoke() {
                return seed;
            }
        }
        // A null seed gives the shared EmptySequence; otherwise SeedFunction supplies the seed as
        // the first-value function of a GeneratorSequence, with nextFunction as the step.
        return seed == null ? EmptySequence.INSTANCE : new GeneratorSequence<>(new SeedFunction(), nextFunction);
    }
}
