/*
 * Copies a sequence into a list by walking its iterator once into an ArrayList, then returns
 * whatever Utils.optimizeReadOnlyList makes of it; an empty sequence passes an empty list.
 */
package app.util.seq;

import util.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ToListKt extends MoreSequencesKt {
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        ArrayList list = new ArrayList<>();
        for (Iterator<? extends T> iterator = sequence.iterator(); iterator.hasNext();) {
            Object item = iterator.next();
            list.add(item);
        }
        return Utils.optimizeReadOnlyList(list);
    }
}
