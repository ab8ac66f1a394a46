/*
 * Compares two BitmapBuffer.Triplet objects by their first field through Checks.compare; any other
 * argument type fails the cast.
 */
package app.animation;

import java.util.Comparator;

import lang.Checks;

public final class FirstComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Checks.compare(((BitmapBuffer.Triplet) obj).first, ((BitmapBuffer.Triplet) obj2).first);
    }
}
