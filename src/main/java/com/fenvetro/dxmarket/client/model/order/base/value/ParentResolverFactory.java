/*
 * Creates ParentOrderEntryParameterResolver instances that pair a fixed parent order with whatever
 * root order is passed to create.
 */
package com.fenvetro.dxmarket.client.model.order.base.value;

import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.base.ParentOrderEntryParameterResolver;

public class ParentResolverFactory implements ExpressionParamsResolverFactory {
    /**
     * Set once in the constructor and shared by every resolver this factory creates.
     */
    private final OrderData parentOrder;

    public ParentResolverFactory(OrderData parentOrder) {
        this.parentOrder = parentOrder;
    }

    @Override
    public ExpressionParamsResolver create(OrderData rootOrder) {
        return new ParentOrderEntryParameterResolver(parentOrder, rootOrder);
    }
}
