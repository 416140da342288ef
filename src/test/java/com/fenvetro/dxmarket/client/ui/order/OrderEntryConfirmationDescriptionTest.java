/*
 * Builds a limit order whose stop loss is given as an offset of 0.002 and whose take profit is
 * given as a price of 1.2. It then checks that the confirmation description puts only the take
 * profit in price mode. The stop loss has its offset flag set, so its price mode is off. The take
 * profit only has a price set here, so its price mode is on.
 */
package com.fenvetro.dxmarket.client.ui.order;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.api.order.OrderTypeEnum;
import com.fenvetro.mobtr.api.LongDecimal;

import org.junit.Test;

public class OrderEntryConfirmationDescriptionTest {

    @Test
    public void offsetStopLossShowsOffsetAndPriceTakeProfitShowsPrice() {
        OrderTO stopLoss = new OrderTO();
        stopLoss.setOffsetOrder(true);
        stopLoss.setPriceOffset(LongDecimal.compose(0.002));
        OrderTO takeProfit = new OrderTO();
        takeProfit.setPrice(LongDecimal.compose(1.2));
        OrderTO order = new OrderTO();
        order.setType(OrderTypeEnum.LIMIT);
        order.setStopLoss(stopLoss);
        order.setTakeProfit(takeProfit);

        OrderEntryConfirmationDescription description =
                OrderEntryConfirmationDescription.createFromOrderTO(order, "USD", false);
        assertFalse(description.isStopLossPriceModeEnabled());
        assertTrue(description.isTakeProfitPriceModeEnabled());
    }
}
