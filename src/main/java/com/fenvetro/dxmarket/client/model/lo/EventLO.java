package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.events.EventsRequestTO;
import com.fenvetro.dxmarket.api.events.EventsResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

/**
 * Working with events: receiving and updating the list of events.
 */
public class EventLO extends AbstractAutostartLO {

    /**
     * Stays 0 until setLastTimestamp is called, so requests built before then send 0.
     */
    private long lastTimestamp;

    public static EventLO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "Events");
    }

    public static EventLO getInstance(LiveObjectRegistry registry, String id) {
        EventLO instance = (EventLO)registry.getLiveObject(id);
        if (instance == null)
            registry.register(instance = new EventLO(id));
        return instance;
    }

    public EventLO(String id, UpdateResponse emptyResponse) {
        super(id, emptyResponse);
    }

    private EventLO(String id) {
        this(id, new EventsResponseTO());
    }

    public EventsResponseTO getEventResponse() {
        return (EventsResponseTO)getCurrent();
    }

    @Override
    public ChangeRequest newChangeRequest() {
        EventsRequestTO eventsRequestTO = (EventsRequestTO)super.newChangeRequest();
        eventsRequestTO.setLastTimeStamp(lastTimestamp);
        return eventsRequestTO;
    }

    /**
     * Sets the last timestamp for the events and requests the latest set of event data.
     *
     * @param lastTimestamp The timestamp to be set for the latest set of events.
     */
    public void setLastTimestamp(long lastTimestamp) {
        // Zero or negative input is sent as 1: 0 or -5 becomes 1, while 1700 is kept as 1700.
        this.lastTimestamp = lastTimestamp > 0 ? lastTimestamp : 1;
        // Sends at once, so every call produces a request even when the timestamp is unchanged.
        requestChange(newChangeRequest());
    }
}
