/*
 * Fans one handle call out to a list of listeners in insertion order, and lets listeners join or
 * leave through the ListenerHost methods.
 */
package app.animation;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

import host.ListenerHost;
import listener.Listener;

public final class ListenerGroup implements Listener, ListenerHost {

    public final ArrayList<Listener> listeners = new ArrayList<Listener>();

    public ListenerGroup(Listener parent, int mask) {
    }

    public ListenerGroup() {
        this(null, 1);
    }

    @Override
    public void addListener(@NonNull Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(@NonNull Listener listener) {
        // If the same listener was added twice, only its first entry is removed.
        listeners.remove(listener);
    }

    // True as soon as one member handles it.
    @Override
    public boolean handle() {
        // Listeners after the first one returning true are not called; an empty list gives false.
        Iterator<Listener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().handle()) {
                return true;
            }
        }
        return false;
    }

}
