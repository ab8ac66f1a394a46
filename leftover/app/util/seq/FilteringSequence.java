/*
 * Holds a source sequence, a predicate and a sendWhen flag; each iterator() call opens a fresh
 * FilteringIterator on a new source iterator, so nothing is filtered until iteration starts.
 */
package app.util.seq;

import functions.Func1;

import java.util.Iterator;

public final class FilteringSequence<T> implements Sequence<T> {
    public final Sequence<T> source;
    public final boolean sendWhen;
    public final Func1<T, Boolean> predicate;

    public FilteringSequence(Sequence<? extends T> source, boolean sendWhen, Func1<? super T, Boolean> predicate) {
        this.source = (Sequence<T>) source;
        this.sendWhen = sendWhen;
        this.predicate = (Func1<T, Boolean>) predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new FilteringIterator(this);
    }

}
