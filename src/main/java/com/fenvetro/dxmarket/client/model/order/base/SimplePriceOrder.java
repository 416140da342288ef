/*
 * Provides a plain priced order whose type is replaced at run time rather than fixed at
 * construction. The superclass receives OrderEntryTypeTO.EMPTY, while getOrderType returns the
 * separate priceOrderType field, which updateOrderType replaces. Template selection works from
 * that field, and validation parameters are used as plain priced parameters with no protected
 * wrapper.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.template.LimitOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.StopOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.PricedOrderValidationParamsTO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolverFactory;
import com.fenvetro.dxmarket.client.model.order.validation.DefaultExpressionCalculator;

/**
 * Simple implementation of Priced order
 */
class SimplePriceOrder extends PriceOrder {

    /**
     * Starts as EMPTY and, through the getOrderType override, takes the place of the type passed
     * to the superclass.
     */
    private OrderEntryTypeTO priceOrderType;

    public SimplePriceOrder(OrderEditorModel model, ExpressionParamsResolverFactory resolverFactory) {
        super(model, OrderEntryTypeTO.EMPTY, resolverFactory, new DefaultExpressionCalculator(), new DefaultExpressionCalculator());
        priceOrderType = OrderEntryTypeTO.EMPTY;
    }

    @Override
    public PricedOrderTemplateTO constructTemplateImpl() {
        // Any type other than LIMIT, including EMPTY, yields a stop template.
        if (getOrderType().getType().equals(OrderEntryTypeEnum.LIMIT)) {
            return new LimitOrderTemplateTO();
        } else {
            return new StopOrderTemplateTO();
        }
    }

    @Override
    public PricedOrderValidationParamsTO extractPricedParams(OrderValidationParamsTO validationParams) {
        // Unchecked cast; unlike ProtectedOrder, no wrapper is unwrapped first.
        return (PricedOrderValidationParamsTO) validationParams;
    }

    @Override
    public OrderEntryTypeTO getOrderType() {
        return priceOrderType;
    }

    public void updateOrderType(OrderEntryTypeTO orderType) {
        this.priceOrderType = orderType;
    }
}
