/*
 * Keeps GroupInfo entries in which a key selects one entry. upsert replaces the first entry with
 * that key at its position or puts a new entry at the front. upsertAsync does the same on the
 * AsyncRunner pool and then reports the index on the main thread. The List methods forward to
 * items, rejecting null elements through Kotlin's null checks and treating non-GroupInfo lookups
 * as not found.
 */
package app.animation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import model.GroupInfo;
import kotlin.Unit;

/**
 * List view over a public ArrayList<GroupInfo>, with key lookup and upsert added. items is changed
 * from pool threads by UpsertItemTask.
 */
public final class KeyedItemList implements List, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * Order carries meaning: unseen keys are inserted at index 0, so the newest new key comes
     * first.
     */
    public final ArrayList<GroupInfo> items;
    @Override
    public void add(int i, Object obj) {
        GroupInfo groupInfo = (GroupInfo) obj;
        // A null element fails this check instead of being stored.
        Intrinsics.checkNotNullParameter(groupInfo, "element");
        this.items.add(i, groupInfo);
    }

    /**
     * Linear scan that returns the first entry whose key equals the argument, or null when none
     * does. With duplicate keys, only the earliest match is ever returned.
     */
    public final GroupInfo findByKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        for (GroupInfo obj : items) {
            if (Intrinsics.areEqual(obj.key, key)) {
                return obj;
            }
        }

        return null;
    }

    @Override
    public final boolean contains(Object obj) {
        // Any non-GroupInfo, including null, gives false rather than an exception.
        if (!(obj instanceof GroupInfo)) {
            return false;
        }

        GroupInfo element = (GroupInfo) obj;

        Intrinsics.checkNotNullParameter(element, "element");
        return this.items.contains(element);
    }

    @Override
    public Object get(int i) {
        Object obj = items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return obj;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof GroupInfo)) {
            return -1;
        }

        GroupInfo k = (GroupInfo) obj;
        Intrinsics.checkNotNullParameter(k, "element");
        return this.items.indexOf(k);

    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof GroupInfo)) {
            return -1;
        }

        GroupInfo k = (GroupInfo) obj;
        Intrinsics.checkNotNullParameter(k, "element");
        return this.items.lastIndexOf(k);
    }

    @Override
    public Object remove(int i) {
        Object obj = items.remove(i);
        Intrinsics.checkNotNullExpressionValue(obj, "removeAt(...)");
        return ((GroupInfo) obj);
    }

    @Override
    public Object set(int i, Object obj) {
        GroupInfo element = (GroupInfo) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // Returns the replaced element; the index must already exist, since ArrayList.set does not
        // grow the list.
        Object set = items.set(i, element);
        Intrinsics.checkNotNullExpressionValue(set, "set(...)");
        return set;
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public boolean add(Object element) {
        GroupInfo e = (GroupInfo) element;

        Intrinsics.checkNotNullParameter(e, "element");
        return items.add(e);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof GroupInfo)) {
            return false;
        }

        GroupInfo k = (GroupInfo) obj;
        Intrinsics.checkNotNullParameter(k, "element");
        return items.remove(k);
    }

    /**
     * Returns at once; the upsert runs later on a pool thread through UpsertItemTask.
     * temporaryTitle is not checked here, so a null only fails the title check inside upsert on
     * the pool thread.
     */
    public final void upsertAsync(String key, String temporaryTitle, int animation, Function1<? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(key, "key");
        UpsertItemTask upsertItemTask = new UpsertItemTask(key, temporaryTitle, animation, callback);
        // NO_OP_HANDLER ignores whatever Throwable it is given, so any failure passed to it is
        // dropped without a report.
        NoOpErrorHandler errorHandler = NoOpErrorHandler.NO_OP_HANDLER;

        AsyncRunner.AsyncTask asyncTask = new AsyncRunner.AsyncTask(this, errorHandler, upsertItemTask);
        AsyncRunner.execute(asyncTask);

    }

    @Override
    public boolean addAll(int i, Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.addAll(i, elements);
    }

    @Override
    public boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.addAll(elements);
    }

    /**
     * Returns the index of the written entry: its existing position when the key was found,
     * otherwise 0 after inserting at the front. Example: with keys [a, b], upsert(b, ...) replaces
     * position 1 and returns 1; upsert(c, ...) gives [c, a, b] and returns 0.
     */
    public final int upsert(String key, String title, int animation) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "name");
        GroupInfo groupInfo = findByKey(key);
        int index = 0;
        if (groupInfo != null) {
            // The found entry is located again with indexOf to get its position, a second linear
            // scan over items.
            index = items.indexOf(groupInfo);
            // A new GroupInfo replaces the old one instead of changing it, so earlier references
            // still see the old values.
            GroupInfo groupInfo2 = new GroupInfo(key, title, animation);
            items.set(index, groupInfo2);
        } else {
            GroupInfo groupInfo3 = new GroupInfo(key, title, animation);
            // Inserting at 0 shifts every existing entry one place right, so indexes reported
            // earlier no longer point at the same entries.
            items.add(0, groupInfo3);
        }

        return index;
    }

    @Override
    public void clear() {
        this.items.clear();
    }

    @Override
    public boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.containsAll(elements);
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public Iterator<GroupInfo> iterator() {
        Iterator<GroupInfo> it = this.items.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        return it;
    }

    @Override
    public ListIterator<GroupInfo> listIterator() {
        ListIterator<GroupInfo> listIterator = this.items.listIterator();
        Intrinsics.checkNotNullExpressionValue(listIterator, "listIterator(...)");
        return listIterator;
    }

    @Override
    public ListIterator<GroupInfo> listIterator(int i) {
        ListIterator<GroupInfo> listIterator = this.items.listIterator(i);
        Intrinsics.checkNotNullExpressionValue(listIterator, "listIterator(...)");
        return listIterator;
    }

    @Override
    public boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.retainAll(elements);
    }

    @Override
    public List<GroupInfo> subList(int i, int i2) {
        List<GroupInfo> list = this.items.subList(i, i2);
        Intrinsics.checkNotNullExpressionValue(list, "subList(...)");
        return list;
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    public KeyedItemList() {
        ArrayList<GroupInfo> list = new ArrayList<GroupInfo>();
        this.items = list;
    }
}
