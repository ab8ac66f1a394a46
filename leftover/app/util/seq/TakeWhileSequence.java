/*
 * Pairs a source sequence with a predicate; each iterator() call starts a new TakeWhileIterator,
 * so every pass reads the source through its own fresh iterator.
 */
package app.util.seq;

import functions.Func1;

import java.util.Iterator;

public final class TakeWhileSequence<T> implements Sequence<T> {
    public final Sequence<T> source;
    public final Func1<T, Boolean> predicate;

    public TakeWhileSequence(Sequence<? extends T> source, Func1<? super T, Boolean> predicate) {
        this.source = (Sequence<T>) source;
        this.predicate = (Func1<T, Boolean>) predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new TakeWhileIterator(this);
    }
}
