/*
 * Keeps recent emitted values in a ring buffer for replay and wakes waiting resumers after each
 * emit. Positions are absolute long indexes, and the head is the smaller of the replay and
 * buffer-end indexes. A slot is found by masking a position with the array length minus one.
 * tryEmit stores a value under the object lock, drops the oldest value when the count passes the
 * replay limit, then resumes each non-null entry of the shared RuntimeSupport.RESUMERS array
 * outside the lock.
 */
package app.flow;

import androidx.fragment.app.s_2;

import app.channel.OverflowPolicy;

import continuations.Resumer;

import runtime.RuntimeSupport;

import units.UnitValue;

public final class ReplayBuffer<T> extends s_2 implements Emitter<T>
{
    /**
     * Together with bufferEndIndex this fixes the head: head() returns whichever of the two is
     * smaller.
     */
    public long replayIndex;
    public final int replay;
    public final int bufferCapacity;
    public long bufferEndIndex;
    public Object[] buffer;

    @Override
    public final boolean tryEmit(T value)
    {
        Resumer[] resumers = RuntimeSupport.RESUMERS;
        synchronized (this)
        {
            if (replay != 0)
            {
                // The value goes in before bufferSize grows, so enqueueLocked sees the old size
                // and writes at the first free position.
                enqueueLocked(value);
                ++this.bufferSize;
                // With replay 2, the third emit raises bufferSize to 3, so the oldest value is
                // removed and two remain.
                if (bufferSize > replay)
                    this.dropOldest();

                bufferEndIndex = this.head() + (long)this.bufferSize;
            }

        }

        int index = 0;
        int size = resumers.length;

        while (index < size)
        {
            Resumer resumer = resumers[index];
            ++index;
            if (resumer != null)
            {
                resumer.resumeWith(UnitValue.INSTANCE);
            }
        }

        return true;
    }

    public final void dropOldest() {
        Object[] items = this.buffer;
        // Masking is a valid modulo because the array starts at 2 slots and only ever doubles, so
        // its length stays a power of two.
        items[(int)(this.head() & (long)(items.length - 1))] = null;
        --this.bufferSize;
        long newHead = this.head() + (long)1;

        // Moving both indexes to at least the old head plus one makes head() advance by exactly
        // one slot.
        if (replayIndex < newHead) {
            replayIndex = newHead;
        }

        if (bufferEndIndex < newHead) {
            bufferEndIndex = newHead;
        }
    }

    public int queueSize = 0;

    public int bufferSize = 0;

    public ReplayBuffer(int rep, int bufferC, OverflowPolicy overflow) {

        replay = rep;
        bufferCapacity = bufferC;

    }

    public final long head() {
        return Math.min(bufferEndIndex, replayIndex);
    }

    public final void enqueueLocked(Object item) {

        Object[] items = buffer;
        int size = queueSize + bufferSize;
        if (items == null) {
            items = grow(null, 0, 2);
        } else if (size >= items.length) {
            items = grow(items, size, items.length * 2);
        }

        // With head 5, size 3 and 4 slots, position 8 masks to slot 0.
        int index = (int)(this.head() + (long)size);
        items[index & items.length - 1] = item;
    }

    public final Object[] grow(Object[] old, int oldSize, int newSize) {
        // Doubling past the int range gives a non-positive size, which is rejected here.
        if (newSize > 0) {
            Object[] grown = new Object[newSize];
            // The field points at the new array before copying; the old array is still read
            // through the parameter.
            this.buffer = grown;
            if (old == null) {
                return grown;
            } else {
                long head = this.head();

                // copy the live items into their ring positions in the new array
                for(int i = 0; i < oldSize; ++i) {
                    int index = (int)((long)i + head);
                    grown[index & newSize - 1] = old[index & old.length - 1];
                }

                return grown;
            }
        } else {
            throw new IllegalStateException("Buffer size overflow");
        }
    }
}
