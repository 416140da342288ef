/*
 * Counts the editable orders on one instrument in an orders response, passing itself as the
 * per-item callback to SectionedItemsHelper over the accounts and orders.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.api.order.OrdersResponseTO;
import com.fenvetro.dxmarket.client.model.sectioned.SectionedItemsHelper;
import com.fenvetro.dxmarket.client.model.sectioned.StopCondition;

public class OrdersByInstrumentCounter implements StopCondition {

    private int counter;
    private InstrumentTO instrumentTO;

    private OrdersByInstrumentCounter(InstrumentTO instrumentTO) {
        this.instrumentTO = instrumentTO;
    }

    /**
     * Each call builds a fresh counter, so counts never carry over between calls.
     */
    public static int getOrdersCount(OrdersResponseTO responseTO, InstrumentTO instrumentTO) {
        OrdersByInstrumentCounter counter = new OrdersByInstrumentCounter(instrumentTO);
        SectionedItemsHelper.traverse(responseTO.getAccounts(), responseTO.getOrders(), counter);
        return counter.counter;
    }

    @Override
    public boolean visit(Object user, Object item) {
        OrderTO orderTO = (OrderTO) item;
        if (orderTO.getInstrument().getSymbol().equals(instrumentTO.getSymbol()) && orderTO.isEditable()) {
            counter++;
        }
        return false;
    }
}
