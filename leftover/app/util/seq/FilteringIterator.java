/*
 * Lazy filtering iterator behind FilteringSequence: it pulls from the source's iterator only when
 * hasNext or next needs an element, and keeps an item only when the predicate result equals
 * sendWhen. The state field is -1 when nothing has been looked up yet, 1 when nextItem holds a
 * kept item, and 0 once the source is used up.
 */
package app.util.seq;

import functions.Func1;
import markers.MappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, MappedMarker {
    public final FilteringSequence sequence;
    public final Iterator iterator;
    public int state;
    public Object nextItem;

    public FilteringIterator(FilteringSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
        this.state = -1;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) advance();
        return state == 1;
    }

    @Override
    public Object next() {
        if (state == -1) advance();
        if (state == 0) throw new NoSuchElementException();
        Object item = nextItem;
        nextItem = null;
        state = -1;
        return item;
    }

    // Moves to the next element whose predicate result equals sendWhen
    public final void advance() {
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Example: with items 1, 2, 3, an is-even predicate and sendWhen false, 1 and 3 come
            // out; a null predicate result throws NullPointerException when unboxed.
            if (((Boolean) ((Func1) sequence.predicate).invoke(item)).booleanValue() == sequence.sendWhen) {
                nextItem = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
