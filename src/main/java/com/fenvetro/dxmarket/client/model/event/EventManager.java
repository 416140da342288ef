/*
 * Collects order events from a live event object and turns single events into display text. Each
 * new batch is added to one growing list, the processor is told where the new entries start, and
 * then the live object's last timestamp moves forward. prepareText picks a message builder factory
 * by event type and lets the builder append the text. When the login info is no longer filled, a
 * state change empties both the list and the processor.
 */
package com.fenvetro.dxmarket.client.model.event;

import com.fenvetro.dxmarket.api.events.EventTO;
import com.fenvetro.dxmarket.api.events.EventTypeEnum;
import com.fenvetro.dxmarket.api.events.EventsResponseTO;
import com.fenvetro.dxmarket.api.util.DecimalFormatter;
import com.fenvetro.dxmarket.client.application.ApplicationStateHolder;
import com.fenvetro.dxmarket.client.application.ApplicationStateListener;
import com.fenvetro.dxmarket.client.model.event.builder.EventMessageBuilder;
import com.fenvetro.dxmarket.client.model.event.builder.EventMessageBuilderFactory;
import com.fenvetro.dxmarket.client.model.event.builder.EventStringProvider;
import com.fenvetro.dxmarket.client.model.event.builder.order.CloseByOrderMessageBuilderFactory;
import com.fenvetro.dxmarket.client.model.event.builder.order.OrderMessageBuilderFactory;
import com.fenvetro.dxmarket.client.model.lo.EventLO;
import com.fenvetro.dxmarket.client.model.util.BaseDecimalFormatter;
import com.fenvetro.dxmarket.client.util.CharSequenceBuilder;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;

public class EventManager implements LiveObjectListener, ApplicationStateListener {

    /**
     * Holds every event received until a logged-out state clears it; the processor always gets the
     * whole list, not just the latest batch.
     */
    private final ListTO list = new ListTO();
    private final ApplicationStateHolder app;
    private final EventProcessor processor;
    private final EventStringProvider provider;
    /**
     * Built during field initialization through the overridable newDecimalFormatter, so an
     * override runs before a subclass's own fields and constructor are set up.
     */
    protected final DecimalFormatter decimalFormatter = newDecimalFormatter();
    private final EventLO eventLO;

    public EventManager(final EventProcessor processor, final EventLO eventLO, final ApplicationStateHolder app, final EventStringProvider provider) {
        this.app = app;
        this.app.addStateListener(this);
        this.processor = processor;
        this.provider = provider;
        this.eventLO = eventLO;
        // The live object starts from the processor's persisted timestamp; dataChanged later
        // advances it to each batch's last event time.
        eventLO.setLastTimestamp(processor.getPersistedTimestamp());
        eventLO.addLiveObjectListener(this);
    }

    /**
     * Liveness changes of the event object are ignored; only data changes are handled.
     */
    @Override
    public void becomeInactive(LiveObject lo) {

    }

    @Override
    public void becomeNotUpToDate(LiveObject lo) {

    }

    @Override
    public void becomeUpToDate(LiveObject lo) {

    }

    @Override
    public void dataChanged(LiveObject lo) {
        final EventsResponseTO response = eventLO.getEventResponse();
        final ListTO add = response.getEvents();
        // An empty batch neither calls the processor nor moves the timestamp.
        if (add.size() == 0) {
            return;
        }
        final long timestamp = response.getLastEventTime();
        // oldSize marks where the new batch starts: with 5 events stored and 3 arriving, the list
        // grows to 8 and the new ones sit at indexes 5 to 7.
        final int oldSize = list.size();
        list.addAll(add);
        processor.onNewEvents(list, oldSize, timestamp);
        // Advanced only after the processor returns, so an exception there leaves the previous
        // timestamp in place.
        eventLO.setLastTimestamp(timestamp);
    }

    /**
     * Returns a new factory on each call; event types outside the eight order and close-by order
     * types get null.
     */
    public EventMessageBuilderFactory getFactory(final EventStringProvider provider, final EventTypeEnum ete) {
        if (
                EventTypeEnum.CANCELLED_ORDER_EVENT.equals(ete) ||
                        EventTypeEnum.FILLED_ORDER_EVENT.equals(ete) ||
                        EventTypeEnum.PLACED_ORDER_EVENT.equals(ete) ||
                        EventTypeEnum.REJECTED_ORDER_EVENT.equals(ete)
        ) {
            return new OrderMessageBuilderFactory(provider, decimalFormatter);
        } else if (
                EventTypeEnum.CANCELLED_CLOSE_BY_ORDER_EVENT.equals(ete) ||
                        EventTypeEnum.FILLED_CLOSE_BY_ORDER_EVENT.equals(ete) ||
                        EventTypeEnum.PLACED_CLOSE_BY_ORDER_EVENT.equals(ete) ||
                        EventTypeEnum.REJECTED_CLOSE_BY_ORDER_EVENT.equals(ete)
        ) {
            return new CloseByOrderMessageBuilderFactory(provider, decimalFormatter);
        }
        return null;
    }

    public DecimalFormatter newDecimalFormatter() {
        return new BaseDecimalFormatter();
    }

    /**
     * Appends nothing when getFactory returns null, so unsupported event types leave result
     * unchanged.
     */
    public void prepareText(CharSequenceBuilder result, EventTO event) {
        final EventMessageBuilderFactory builderFactory = getFactory(provider, event.getEventType());
        if (builderFactory != null) {
            final EventMessageBuilder eventBuilder = builderFactory.getBuilder(event);
            eventBuilder.writeMessage(result);
        }
    }

    @Override
    public void stateChanged(final int old, final int newState) {

        // Reacts to any transition and ignores both state codes; it only checks whether login info
        // is still filled.
        if (!app.getLoginInfo().isFilled()) {
            list.clear();
            processor.clear();
        }
    }


}
