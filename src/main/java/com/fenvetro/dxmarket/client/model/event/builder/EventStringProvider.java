/*
 * Supplies the text fragments that DefaultOrderEventBuilder and CloseByOrderEventBuilder append,
 * so the builders only fix the order of words and separators.
 */
package com.fenvetro.dxmarket.client.model.event.builder;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.events.EventTypeEnum;
import com.fenvetro.dxmarket.api.order.OrderTO;

/**
 * Common API for string producers for event string generators
 */
public interface EventStringProvider {

    CharSequence getEventType(final EventTypeEnum eventType);

    CharSequence getOrderType(final OrderTO order);

    CharSequence getOrderBuy();

    CharSequence getOrderSell();

    /**
     * Keyed by account id; writeQuantity passes the order's account.
     */
    CharSequence getCurrency(final int accountID);

    CharSequence getRejectReason(final ErrorTO errorTO);

    CharSequence getClosePositionPrefix();
}
