package app.animation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import e2.e_2;
import e3.Function1;
import n2.KeyedItem;
import w2.Unit;

/**
 * List view over a public ArrayList<KeyedItem>, with key lookup and upsert added. items is changed
 * from pool threads by UpsertItemTask.
 */
public final class KeyedItemList implements List, g3.b_2 {
    public final ArrayList<KeyedItem> items;
    @Override
    public void add(int i, Object obj) {
        KeyedItem keyedItem = (KeyedItem) obj;
        e_2.p(keyedItem, "element");
        this.items.add(i, keyedItem);
    }

    /**
     * Linear scan that returns the first item whose key matches, or null when none does.
     */
    public final KeyedItem findByKey(String key) {
        String this_key = key;
        e_2.p(this_key, "key");
        for (KeyedItem obj : items) {
            KeyedItem obj2 = obj;
            if (e_2.c(obj2.key, this_key)) {
                return obj2;
            }
        }

        return null;
    }

    @Override
    public final boolean contains(Object obj) {
        // Any non-KeyedItem, including null, gives false rather than an exception.
        if (!(obj instanceof KeyedItem)) {
            return false;
        }

        KeyedItem some_key = (KeyedItem) obj;

        e_2.p(some_key, "element");
        return this.items.contains(some_key);
    }

    @Override
    public Object get(int i) {
        Object obj = items.get(i);
        e_2.o(obj, "get(...)");
        return obj;
    }

    @Override
    public final int indexOf(Object some_key) {
        if (!(some_key instanceof KeyedItem)) {
            return -1;
        }

        KeyedItem k = (KeyedItem) some_key;
        e_2.p(k, "element");
        return this.items.indexOf(k);

    }

    @Override
    public final int lastIndexOf(Object some_key) {
        if (!(some_key instanceof KeyedItem)) {
            return -1;
        }

        KeyedItem k = (KeyedItem) some_key;
        e_2.p(k, "element");
        return this.items.lastIndexOf(k);
    }

    @Override
    public Object remove(int i) {
        Object obj = items.remove(i);
        e_2.o(obj, "removeAt(...)");
        return ((KeyedItem) obj);
    }

    @Override
    public Object set(int i, Object obj) {
        KeyedItem element = (KeyedItem) obj;
        e_2.p(element, "element");
        Object set = items.set(i, element);
        e_2.o(set, "set(...)");
        return set;
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public boolean add(Object element) {
        KeyedItem e = (KeyedItem) element;

        e_2.p(e, "element");
        return items.add(e);
    }

    @Override
    public final boolean remove(Object obj) {
        // Removes by value, meaning the first equal item; remove(int) removes by position.
        if (!(obj instanceof KeyedItem)) {
            return false;
        }

        KeyedItem k = (KeyedItem) obj;
        e_2.p(k, "element");
        return items.remove(k);
    }

    /**
     * Queues the upsert on the thread pool and returns immediately. callback may be null, in which
     * case the index is never reported.
     */
    public final void upsertAsync(String key, String temporaryTitle, int animation, Function1<? super Integer, Unit> callback) {
        int animation2 = animation;
        e_2.p(key, "key");
        UpsertItemTask upsertItemTask = new UpsertItemTask(key, temporaryTitle, animation2, callback);
        // Failures inside the upsert go to this handler, which discards them.
        NoOpErrorHandler errorHandler = NoOpErrorHandler.noOpHandler;

        AsyncRunner.AsyncTask asyncTask = new AsyncRunner.AsyncTask(this, errorHandler, upsertItemTask);
        AsyncRunner asyncRunner = AsyncRunner.instance;
        AsyncRunner.execute2(asyncTask);

    }

    @Override
    public boolean addAll(int i, Collection collection) {
        Collection elements = collection;
        e_2.p(elements, "elements");
        return this.items.addAll(i, elements);
    }

    @Override
    public boolean addAll(Collection collection) {
        Collection elements = collection;
        e_2.p(elements, "elements");
        return this.items.addAll(elements);
    }

    /**
     * Replaces a matching item in place or inserts a new one at the front. It returns the affected
     * index. Example: with keys [a,b,c], upserting b returns 1; upserting d gives [d,a,b,c] and
     * returns 0.
     */
    public final int upsert(String key, String title, int animation) {
        String param_key = key;
        e_2.p(param_key, "key");
        e_2.p(title, "name");
        KeyedItem keyedItem = findByKey(param_key);
        int index = 0;
        if (keyedItem != null) {
            index = items.indexOf(keyedItem);
            // A new KeyedItem replaces the old one instead of changing it, so earlier references
            // still see the old values.
            KeyedItem keyedItem2 = new KeyedItem(param_key, title, animation);
            items.set(index, keyedItem2);
        } else {
            KeyedItem keyedItem3 = new KeyedItem(param_key, title, animation);
            items.add(0, keyedItem3);
        }

        return index;
    }

    @Override
    public void clear() {
        this.items.clear();
    }

    @Override
    public boolean containsAll(Collection collection) {
        Collection elements = collection;
        e_2.p(elements, "elements");
        return this.items.containsAll(elements);
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public Iterator<KeyedItem> iterator() {
        Iterator<KeyedItem> it = this.items.iterator();
        e_2.o(it, "iterator(...)");
        return it;
    }

    @Override
    public ListIterator<KeyedItem> listIterator() {
        ListIterator<KeyedItem> listIterator = this.items.listIterator();
        e_2.o(listIterator, "listIterator(...)");
        return listIterator;
    }

    @Override
    public ListIterator<KeyedItem> listIterator(int i) {
        ListIterator<KeyedItem> listIterator = this.items.listIterator(i);
        e_2.o(listIterator, "listIterator(...)");
        return listIterator;
    }

    @Override
    public boolean removeAll(Collection collection) {
        Collection elements = collection;
        e_2.p(elements, "elements");
        return this.items.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection collection) {
        Collection elements = collection;
        e_2.p(elements, "elements");
        return this.items.retainAll(elements);
    }

    @Override
    public List<KeyedItem> subList(int i, int i2) {
        List<KeyedItem> list = this.items.subList(i, i2);
        e_2.o(list, "subList(...)");
        return list;
    }

    @Override
    public Object[] toArray() {
        return t.d_2.E(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        e_2.p(array, "array");
        return t.d_2.F(this, array);
    }

    public KeyedItemList() {
        ArrayList<KeyedItem> list = new ArrayList<KeyedItem>();
        this.items = list;
    }
}
