package com.fenvetro.mobtr.util;

/**
 * The list class the protocol and client code create; see {@link ArrayListCLDC}.
 */
public class ArrayList<E> extends ArrayListCLDC<E> {

    public ArrayList() {
        super();
    }

    public ArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayList(java.util.Collection<? extends E> c) {
        super(c);
    }
}
