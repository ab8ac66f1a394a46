/*
 * Shared empty sequence: each iterator() call hands back the one EmptyIterator singleton, so
 * iteration yields nothing.
 */
package app.util.seq;

import collections.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
