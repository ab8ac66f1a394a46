/*
 * Compares two Ranked.Item objects by their priority field through Checks.compare; any other
 * argument type fails the cast.
 */
package app.animation;

import java.util.Comparator;

import lang.Checks;
import model.Ranked;

public final class PriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Checks.compare(((Ranked.Item) obj).priority, ((Ranked.Item) obj2).priority);
    }
}
