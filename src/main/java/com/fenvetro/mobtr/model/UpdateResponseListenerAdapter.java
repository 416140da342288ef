package com.fenvetro.mobtr.model;

/**
 * Passes the live object fired by {@link Listeners} to an {@link UpdateResponseListener}. Equal
 * when wrapping the same listener.
 */
class UpdateResponseListenerAdapter implements Listener {

    private final UpdateResponseListener listener;

    UpdateResponseListenerAdapter(UpdateResponseListener listener) {
        if (listener == null)
            throw new NullPointerException("Listener is null");
        this.listener = listener;
    }

    public void fireEvent(Object obj) {
        listener.updateReceived((LiveObject) obj);
    }

    public boolean equals(Object obj) {
        return obj instanceof UpdateResponseListenerAdapter && ((UpdateResponseListenerAdapter) obj).listener.equals(listener);
    }

    public int hashCode() {
        return listener.hashCode();
    }
}
