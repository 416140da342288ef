/*
 * Makes a builder for one event; EventManager picks the factory by event type.
 */
package com.fenvetro.dxmarket.client.model.event.builder;

import com.fenvetro.dxmarket.api.events.EventTO;

public interface EventMessageBuilderFactory {
    EventMessageBuilder getBuilder(
            EventTO eventTO
    );
}
