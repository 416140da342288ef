/*
 * Redraws the order chart for dynamic orders. An order whose price can change is drawn from its
 * own price through the inherited path. A fixed-price order is drawn at the live quote's ask for a
 * buy or bid for a sell, plus its take-profit and stop-loss levels and a side-specific customizer.
 */
package com.fenvetro.dxmarket.client.ui.order.util;

import android.content.Context;

import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.model.order.base.dynamic.DynamicOrder;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorModelWrapper;
import com.fenvetro.mobtr.api.Decimal;

public class DynamicOrderPortfolioModel extends OrderPortfolioModel {

    public DynamicOrderPortfolioModel(Context context) {
        super(context);
    }

    @Override
    public void updateWithWrapper(OrderEditorModelWrapper wrapper) {
        updateChartWithDynamicOrder(wrapper.getOrderData(), wrapper.getValidationDetails());
    }

    /**
     * Does nothing when the order data is not a DynamicOrder, and validationDetails is only read
     * on the fixed-price branch.
     */
    public void updateChartWithDynamicOrder(OrderData orderData, OrderValidationDetailsTO validationDetails)
    {
        if (orderData instanceof DynamicOrder) {
            DynamicOrder dynamicOrder = (DynamicOrder) orderData;
            if (dynamicOrder.isPriceChangeable()) {
                updateChartWithOrder(orderData);
            } else {
                updateChartWithFixedPriceOrder((ProtectedOrder) orderData, validationDetails.getQuote());
            }
        }
    }

    public void updateChartWithFixedPriceOrder(ProtectedOrder order, QuoteTO quote)
    {
        // clear() also publishes the emptied source, so observers see an empty chart before
        // updateChart below publishes the filled one.
        clear();
        if (order.isBuy()) {
            addPriceItem(Decimal.toDouble(quote.getAsk()));
        } else {
            addPriceItem(Decimal.toDouble(quote.getBid()));
        }
        addAttachedPrices(order);
        setCustomizer(order);
        updateChart();
    }

    @Override
    public void updateChartWithOrder(OrderData orderData) {
        super.updateChartWithOrder(orderData);
    }
}
