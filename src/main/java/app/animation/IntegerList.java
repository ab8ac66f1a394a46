/*
 * Exposes an ArrayList<Integer> through the raw List interface, forwarding each call to the public
 * items field, which other tasks also read and change directly. Lookups that take an Object accept
 * only Integer and answer not-found for anything else. add and set accept any Number and store its
 * intValue. toArray uses Kotlin's CollectionToArray helper on this list itself.
 */
package app.animation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

public final class IntegerList implements List, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * Backing store; it is public so AddUniqueIdTask and LoadSavedIds can change it without going
     * through the List methods.
     */
    public final ArrayList<Integer> items;

    @Override
    public void add(int i, Object obj) {
        // Any Number is narrowed with intValue, so a Long 5L is stored as 5 and a Double 2.7 as 2.
        // A null element throws NullPointerException.
        int intValue = ((Number)obj).intValue();
        items.add(i, intValue);
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-Integer arguments give false instead of being narrowed as add does. This includes
        // null and other Number types such as Long.
        if (!(obj instanceof Integer)) {
            return false;
        }

        int value = (Integer) obj;
        return this.items.contains(value);
    }

    @Override
    public Object get(int i) {
        Object obj = items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return obj;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        // As in contains, a Long 3L is not found even when 3 is stored, because only Integer
        // passes the check.
        int intValue = ((Number)obj).intValue();
        return items.indexOf(intValue);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int i = (Integer) obj;
        return this.items.lastIndexOf(i);
    }

    @Override
    public Object remove(int i) {
        Object obj = (Integer) this.items.remove(i);
        Intrinsics.checkNotNullExpressionValue(obj, "removeAt(...)");
        // Returns the removed value; later elements shift one place left.
        return (int) obj;
    }

    @Override
    public Object set(int i, Object obj) {
        int value = ((Number)obj).intValue();
        // Returns the value that was previously at index i; the index must already exist.
        Object obj2 = items.set(i, value);
        Intrinsics.checkNotNullExpressionValue(obj2, "set(...)");
        return obj2;
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public boolean add(Object obj) {
        int i = ((Number) obj).intValue();
        return this.items.add(i);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Integer)) {
            return false;
        }
        // The Integer cast selects ArrayList.remove(Object), so this removes the first equal
        // value, not the element at that position.
        return this.items.remove((Integer) obj);
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // Unlike add, elements here are passed on as given, without narrowing through intValue.
        return this.items.addAll(i, collection);
    }

    @Override
    public boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.items.addAll(collection);
    }

    @Override
    public void clear() {
        this.items.clear();
    }

    @Override
    public boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.items.containsAll(collection);
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public Iterator<Integer> iterator() {
        Iterator<Integer> it = this.items.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        return it;
    }

    @Override
    public ListIterator<Integer> listIterator() {
        ListIterator<Integer> listIterator = this.items.listIterator();
        Intrinsics.checkNotNullExpressionValue(listIterator, "listIterator(...)");
        return listIterator;
    }

    @Override
    public ListIterator<Integer> listIterator(int i) {
        ListIterator<Integer> listIterator = this.items.listIterator(i);
        Intrinsics.checkNotNullExpressionValue(listIterator, "listIterator(...)");
        return listIterator;
    }

    @Override
    public boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.items.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.items.retainAll(collection);
    }

    @Override
    public List<Integer> subList(int i, int i2) {
        List<Integer> list = this.items.subList(i, i2);
        Intrinsics.checkNotNullExpressionValue(list, "subList(...)");
        return list;
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] objArr) {
        Object[] array = objArr;
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    public IntegerList() {
        ArrayList<Integer> list = new ArrayList<>();
        this.items = list;
    }
}
