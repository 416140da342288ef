package com.fenvetro.mobtr.util;

/**
 * An object with a natural order, compared through {@link ComparatorCmp}.
 */
public interface Comparable {

    int compareTo(Object o);
}
