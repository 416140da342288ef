/*
 * Walks the ordinals of a DecimalFieldSetTO from 1 upward and finds the next member ahead of time,
 * so hasNext needs no scan. 0 marks "none left" because no field has ordinal 0.
 */
package com.fenvetro.mobtr.api;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the fields of a {@link DecimalFieldSetTO} in ascending ordinal order.
 */
class DecimalFieldSetTOIter implements Iterator {

    private final DecimalFieldSetTO set;
    private int next;
    private int last;

    DecimalFieldSetTOIter(DecimalFieldSetTO set) {
        this.set = set;
        this.next = advance(1);
    }

    /**
     * Returns the smallest member ordinal at or after from, or 0. For members {3, 7}, advance(1)
     * is 3, advance(4) is 7 and advance(8) is 0.
     */
    private int advance(int from) {
        int n = DecimalFieldEnum.count();
        for (int i = from; i <= n; i++)
            if (set.contains(i))
                return i;
        return 0;
    }

    public boolean hasNext() {
        return next != 0;
    }

    public Object next() {
        if (next == 0)
            throw new NoSuchElementException();
        last = next;
        next = advance(next + 1);
        return DecimalFieldEnum.valueOf(last);
    }

    /**
     * Clearing last afterwards makes a second remove without an intervening next throw.
     */
    public void remove() {
        if (last == 0)
            throw new IllegalStateException();
        set.remove(DecimalFieldEnum.valueOf(last));
        last = 0;
    }
}
