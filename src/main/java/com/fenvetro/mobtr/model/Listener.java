package com.fenvetro.mobtr.model;

/**
 * A listener kept by {@link Listeners}; receives each event object fired there.
 */
public interface Listener {

    void fireEvent(Object event);
}
