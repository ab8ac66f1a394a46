/*
 * Lazy mapping sequence: each source element comes out passed through the transformer, and nothing
 * runs until iteration.
 */
package app.util.seq;

import functions.Func1;
import markers.MappedMarker;

import java.util.Iterator;

public final class TransformingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Func1<T, R> transformer;

    public TransformingSequence(Sequence<? extends T> source, Func1<? super T, ? extends R> transformer) {
        this.source = (Sequence<T>) source;
        this.transformer = (Func1<T, R>) transformer;
    }

    @Override
    public Iterator<R> iterator() {
        return new TransformingIterator();
    }

    /**
     * Each instance opens its own source iterator in the initializer. hasNext only delegates, and
     * next runs the transformer once per call with no caching, so only the elements actually taken
     * are transformed.
     */
    private final class TransformingIterator implements Iterator<R>, MappedMarker {
        public final Iterator<T> iterator;

        {
            this.iterator = source.iterator();
        }

        @Override
        public R next() {
            return transformer.invoke(iterator.next());
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
