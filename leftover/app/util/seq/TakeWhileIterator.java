/*
 * Lazy iterator behind TakeWhileSequence that yields source elements from the start up to, but not
 * including, the first one the predicate rejects. State is -1 when nothing has been looked up yet,
 * 1 when nextItem holds an item, and 0 when finished; hasNext and next only call advance while it
 * is -1.
 */
package app.util.seq;

import functions.Func1;
import markers.MappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TakeWhileIterator implements Iterator, MappedMarker {
    public final TakeWhileSequence sequence;
    public final Iterator iterator;
    public int state;
    public Object nextItem;

    public TakeWhileIterator(TakeWhileSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
        this.state = -1;
    }

    @Override
    public boolean hasNext() {
        if (this.state == -1) {
            this.advance();
        }
        return this.state == 1;
    }

    @Override
    public Object next() {
        if (this.state == -1) {
            this.advance();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        } else {
            Object item = this.nextItem;
            this.nextItem = null;
            this.state = -1;
            return item;
        }
    }

    // Once the predicate fails the state stays 0, ending the sequence
    public final void advance() {
        if (this.iterator.hasNext()) {
            // The rejected element is taken from the source and dropped: with 1, 2, 5, 3 and a
            // below-4 test, 1 and 2 come out, 5 is consumed and 3 is never read.
            Object item = this.iterator.next();
            // A null predicate result throws NullPointerException when unboxed.
            if ((Boolean) ((Func1) this.sequence.predicate).invoke(item)) {
                this.state = 1;
                this.nextItem = item;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
