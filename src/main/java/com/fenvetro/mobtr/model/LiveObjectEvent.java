/*
 * Pairs a live object with one of four integer codes; LiveObjectListenerAdapter switches on the
 * code to pick the listener method to call.
 */
package com.fenvetro.mobtr.model;

/**
 * A state change of a {@link LiveObject}, as fired to its {@link LiveObjectListener}s.
 */
public class LiveObjectEvent {

    /**
     * Codes run 0 to 3; any other value makes LiveObjectListenerAdapter.fireEvent throw
     * IllegalArgumentException.
     */
    public static final int INACTIVE = 0;
    public static final int UP_TO_DATE = 1;
    public static final int NOT_UP_TO_DATE = 2;
    public static final int DATA_CHANGED = 3;

    private final LiveObject liveObject;
    private final int event;

    public LiveObjectEvent(LiveObject liveObject, int event) {
        this.liveObject = liveObject;
        this.event = event;
    }

    public int getEvent() {
        return event;
    }

    public LiveObject getLiveObject() {
        return liveObject;
    }

    /**
     * The live object must be non-null, since getId is called on it.
     */
    public String toString() {
        return "LiveObjectEvent[" + event + ", " + liveObject.getId() + "]";
    }
}
