/*
 * Formats close-by order events with the same helpers as DefaultOrderEventBuilder but a different
 * layout: event type, order id, direction, quantity, symbol, price, then the close-position prefix
 * and the event's own position code.
 */
package com.fenvetro.dxmarket.client.model.event.builder.order;

import com.fenvetro.dxmarket.api.events.order.OrderEventTO;
import com.fenvetro.dxmarket.api.util.DecimalFormatter;
import com.fenvetro.dxmarket.client.model.event.builder.EventStringProvider;
import com.fenvetro.dxmarket.client.util.CharSequenceBuilder;

public class CloseByOrderEventBuilder extends DefaultOrderEventBuilder {
    public CloseByOrderEventBuilder(
            final OrderEventTO event,
            final EventStringProvider provider,
            final DecimalFormatter decimalFormatter
    ) {
        super(event, provider, decimalFormatter);
    }

    public void writeClosePositionPrefix(final CharSequenceBuilder result) {
        result.append(provider.getClosePositionPrefix());
    }

    @Override
    public void writeMessage(CharSequenceBuilder result) {
        // The price is always written, with no order type or event type check, and the parent's
        // order type, order key and reject reason are left out.
        writeEventType(result);
        space(result);
        result.append(event.getOrder().getOrderId());
        space(result);
        writeDirection(result);
        space(result);
        writeQuantity(result);
        if (event.getOrder().getInstrument().isQtyInCurrency()) {
            writeBetSign(result);
        }
        space(result);
        writeSymbol(result);
        at(result);
        writePrice(result);
        space(result);
        writeClosePositionPrefix(result);
        space(result);
        result.append(event.getPositionCode());
    }
}
