package com.fenvetro.mobtr.util;

/**
 * The list operations the protocol code needs (batches of requests and responses, transfer object
 * lists). Implemented by {@link ArrayListCLDC} and by the list transfer objects.
 */
public interface List {

    boolean addElement(Object o);

    Object get(int index);

    Object getElement(int index);

    boolean isEmpty();

    boolean removeElement(Object o);

    int size();
}
