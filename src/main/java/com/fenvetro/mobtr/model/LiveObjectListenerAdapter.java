package com.fenvetro.mobtr.model;

/**
 * Passes each {@link LiveObjectEvent} to the matching method of a {@link LiveObjectListener}. Two
 * adapters are equal when they wrap the same listener, so a listener can be removed with a new
 * adapter.
 */
class LiveObjectListenerAdapter implements Listener {

    private final LiveObjectListener listener;

    LiveObjectListenerAdapter(LiveObjectListener listener) {
        if (listener == null)
            throw new NullPointerException("Listener is null");
        this.listener = listener;
    }

    public void fireEvent(Object obj) {
        LiveObjectEvent event = (LiveObjectEvent) obj;
        LiveObject liveObject = event.getLiveObject();
        switch (event.getEvent()) {
            case LiveObjectEvent.INACTIVE:
                listener.becomeInactive(liveObject);
                break;
            case LiveObjectEvent.UP_TO_DATE:
                listener.becomeUpToDate(liveObject);
                break;
            case LiveObjectEvent.NOT_UP_TO_DATE:
                listener.becomeNotUpToDate(liveObject);
                break;
            case LiveObjectEvent.DATA_CHANGED:
                listener.dataChanged(liveObject);
                break;
            default:
                throw new IllegalArgumentException("Unknown live object event: " + event.getEvent());
        }
    }

    public boolean equals(Object obj) {
        return obj instanceof LiveObjectListenerAdapter && ((LiveObjectListenerAdapter) obj).listener.equals(listener);
    }

    public int hashCode() {
        return listener.hashCode();
    }
}
