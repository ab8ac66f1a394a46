/*
 * Wraps another value holder and forwards each value read to it, widening its element type to T
 * through an unchecked cast.
 */
package app.flow;

import app.util.eventloop.EventLoopContext;

public final class DelegatingLazy<T> implements ValueHolder<T>
{
    public final ValueHolder<T> delegate;

    public DelegatingLazy(ValueHolder<? extends T> delegate, EventLoopContext context)
    {
        super();
        this.delegate =  (ValueHolder<T>) delegate;
    }

    @Override
    public T getValue()
    {
        return (T) delegate.getValue();
    }
}
