/*
 * Implements a bidirectional cursor over a ListTO. The cursor sits between elements, from 0 to
 * size, and lastRet holds the index last returned by next or previous, or -1. remove and set act
 * on that index. add inserts at the cursor and clears lastRet, so remove or set straight after add
 * throws IllegalStateException.
 */
package com.fenvetro.mobtr.api;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * List iterator over a {@link ListTO}. Changes go through the list's own methods, so they fail on a
 * read-only list.
 */
class ListTOIter implements ListIterator {

    private final ListTO list;
    private int cursor;
    private int lastRet = -1;

    ListTOIter(ListTO list) {
        this(list, 0);
    }

    ListTOIter(ListTO list, int index) {
        if (index < 0 || index > list.size())
            throw new IndexOutOfBoundsException("Index: " + index);
        this.list = list;
        this.cursor = index;
    }

    public boolean hasNext() {
        return cursor < list.size();
    }

    public Object next() {
        if (cursor >= list.size())
            throw new NoSuchElementException();
        lastRet = cursor;
        return list.get(cursor++);
    }

    public boolean hasPrevious() {
        return cursor > 0;
    }

    public Object previous() {
        if (cursor <= 0)
            throw new NoSuchElementException();
        lastRet = --cursor;
        return list.get(cursor);
    }

    public int nextIndex() {
        return cursor;
    }

    public int previousIndex() {
        return cursor - 1;
    }

    public void remove() {
        if (lastRet < 0)
            throw new IllegalStateException();
        list.remove(lastRet);
        // After next, lastRet is cursor - 1, so the cursor steps back to stay before the same
        // following element. After previous, lastRet equals cursor and the cursor does not move.
        if (lastRet < cursor)
            cursor--;
        lastRet = -1;
    }

    public void set(Object o) {
        if (lastRet < 0)
            throw new IllegalStateException();
        list.set(lastRet, o);
    }

    public void add(Object o) {
        list.add(cursor++, o);
        lastRet = -1;
    }
}
