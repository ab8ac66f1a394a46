/*
 * Holds one current value and updates it under the object lock. Null is stored as the
 * FlowSymbols.NULL marker and turned back into null on read. Each real change bumps a sequence
 * number: an even number means no update is running, and an odd one means a writer is finishing an
 * update. A writer that finds the number even makes it odd, then loops until the number stops
 * changing and makes it even again.
 */
package app.flow;

import androidx.fragment.app.s_2;
import androidx.lifecycle.p;

import runtime.RuntimeSupport;

import symbols.FlowSymbols;

public final class StateHolder<T> extends s_2 implements MutableValueHolder<T> {

    public StateHolder(Object initialValue) {
        _state = initialValue;
    }

    private volatile Object _state;
    public int sequence = 0;

    @Override
    public boolean tryEmit(T value) {
        setValue(value);
        return true;
    }

    @Override
    public T getValue() {
        p marker = FlowSymbols.NULL;
        Object current = _state;
        return current == marker ? null : (T) current;
    }

    @Override
    public final void setValue(T value) {
        // Storing null as the marker lets the equality test and getValue treat an explicit null
        // like any other value.
        if (value == null) value = (T) FlowSymbols.NULL;
        int current;
        update:
        {
            synchronized (this) {
                // Setting a value equal to the current one returns at once and leaves the sequence
                // alone.
                if (!RuntimeSupport.areEqual(_state, value)) {
                    _state = value;
                    current = sequence;
                    // an even sequence means no update is in progress
                    if ((current & 1) == 0) {
                        current++;
                        sequence = current;
                        break update;
                    }
                    // Another writer is mid-update, so adding two keeps the number odd and tells
                    // that writer the state changed again.
                    current += 2;
                    sequence = current;
                }
                return;
            }
        }
        // If the sequence is 1 and a concurrent write makes it 3, the first pass sees 3 and
        // records it, and the next pass finds it unchanged and sets 4.
        while (true) {
            synchronized (this) {
                int latest = this.sequence;
                if (latest == current) {
                    current++;
                    sequence = current;
                    break;
                }
                current = latest;
            }
        }
    }

}
