package com.fenvetro.mobtr.api;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over a {@link SortedListTO} in its sort order. remove() goes through
 * {@link SortedListTO#remove(int)}, so the list's diff records it.
 */
class SortedListTOIterator implements Iterator {

    private final SortedListTO list;
    private int cursor;
    private int lastRet = -1;

    SortedListTOIterator(SortedListTO list) {
        this.list = list;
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

    public void remove() {
        if (lastRet < 0)
            throw new IllegalStateException();
        list.remove(lastRet);
        cursor = lastRet;
        lastRet = -1;
    }
}
