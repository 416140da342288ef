package com.fenvetro.mobtr.util;

/**
 * A growable array list that is also a protocol {@link List}.
 */
public class ArrayListCLDC<E> extends java.util.ArrayList<E> implements List {

    public ArrayListCLDC() {
        super();
    }

    public ArrayListCLDC(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayListCLDC(java.util.Collection<? extends E> c) {
        super(c);
    }

    @SuppressWarnings("unchecked")
    public boolean addElement(Object o) {
        return add((E) o);
    }

    public Object getElement(int index) {
        return get(index);
    }

    public boolean removeElement(Object o) {
        return remove(o);
    }

    /**
     * Moves all elements into a new list and leaves this one empty, so this list can be refilled
     * while the returned one is handed over.
     */
    public ArrayList<E> removeAll() {
        ArrayList<E> result = new ArrayList<E>(size());
        result.addAll(this);
        clear();
        return result;
    }
}
