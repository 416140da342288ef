package com.fenvetro.dxmarket.client.ui.generic.event;

/**
 * Delivers events to its registered listeners.
 */
public interface UIEventPerformer {

    void addListener(UIEventListener listener);

    void fireEvent(UIEvent event);

    /**
     * Offers the event to every listener except sourceListener; returns whether it was handled.
     */
    boolean forwardEvent(UIEventListener sourceListener, UIEvent event);

    void removeAllListeners();

    void removeListener(UIEventListener listener);
}
