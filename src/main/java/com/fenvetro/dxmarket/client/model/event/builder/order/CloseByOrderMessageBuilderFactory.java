/*
 * Hands each close-by order event to a new CloseByOrderEventBuilder that shares this factory's
 * provider and decimal formatter.
 */
package com.fenvetro.dxmarket.client.model.event.builder.order;

import com.fenvetro.dxmarket.api.events.EventTO;
import com.fenvetro.dxmarket.api.events.order.OrderEventTO;
import com.fenvetro.dxmarket.api.util.DecimalFormatter;
import com.fenvetro.dxmarket.client.model.event.builder.EventMessageBuilder;
import com.fenvetro.dxmarket.client.model.event.builder.EventMessageBuilderFactory;
import com.fenvetro.dxmarket.client.model.event.builder.EventStringProvider;

public class CloseByOrderMessageBuilderFactory implements EventMessageBuilderFactory {
    public final EventStringProvider provider;
    private final DecimalFormatter decimalFormatter;


    public CloseByOrderMessageBuilderFactory(
            final EventStringProvider provider,
            final DecimalFormatter decimalFormatter
    ) {
        this.provider = provider;
        this.decimalFormatter = decimalFormatter;
    }

    @Override
    public EventMessageBuilder getBuilder(EventTO eventTO) {
        // The cast requires an OrderEventTO; EventManager.getFactory returns this factory only for
        // the four close-by order event types, and any other EventTO subtype here raises
        // ClassCastException.
        return new CloseByOrderEventBuilder(
                (OrderEventTO) eventTO,
                provider,
                decimalFormatter
        );
    }
}
