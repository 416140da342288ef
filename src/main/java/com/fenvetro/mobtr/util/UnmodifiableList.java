/*
 * Wraps another List and forwards reads to it. Writes through this wrapper are refused, but
 * changes made directly to the wrapped list still show here, because the constructor keeps the
 * reference and copies nothing.
 */
package com.fenvetro.mobtr.util;

/**
 * A read-only view of a {@link List}; the adding and removing methods throw
 * UnsupportedOperationException.
 */
public final class UnmodifiableList implements List {

    /**
     * Nothing else refers to the zero-capacity list wrapped here, so this shared instance stays
     * empty.
     */
    public static final UnmodifiableList EMPTY = new UnmodifiableList(new ArrayList(0));

    private final List list;

    public UnmodifiableList(List list) {
        this.list = list;
    }

    public boolean addElement(Object o) {
        throw new UnsupportedOperationException();
    }

    public Object get(int index) {
        return list.get(index);
    }

    public Object getElement(int index) {
        return list.getElement(index);
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public boolean removeElement(Object o) {
        throw new UnsupportedOperationException();
    }

    public int size() {
        return list.size();
    }

    public String toString() {
        return list.toString();
    }
}
