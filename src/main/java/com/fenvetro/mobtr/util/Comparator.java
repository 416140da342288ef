package com.fenvetro.mobtr.util;

/**
 * Orders two objects: negative, zero or positive as the first is less than, equal to or greater
 * than the second.
 */
public interface Comparator {

    int compare(Object o1, Object o2);
}
