package com.fenvetro.mobtr.util;

/**
 * Orders objects by their own {@link Comparable#compareTo}.
 */
public final class ComparatorCmp implements Comparator {

    public static final ComparatorCmp INSTANCE = new ComparatorCmp();

    private ComparatorCmp() {
    }

    public int compare(Object o1, Object o2) {
        return ((Comparable) o1).compareTo(o2);
    }
}
