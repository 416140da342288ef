/*
 * Callback that returns true when it handles an event; EMPTY rejects every event.
 */
package com.fenvetro.dxmarket.client.ui.generic.event;

public interface UIEventListener {

    static boolean rejectEvent(UIEvent event) {
        return false;
    }

    boolean onEvent(UIEvent event);

    UIEventListener EMPTY = UIEventListener::rejectEvent;
}
