/*
 * Creates a DefaultOrderEntryParameterResolver bound only to the root order it is given.
 */
package com.fenvetro.dxmarket.client.model.order.base.value;

import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.base.DefaultOrderEntryParameterResolver;

public class DefaultResolverFactory implements ExpressionParamsResolverFactory {

    @Override
    public ExpressionParamsResolver create(OrderData rootOrder) {
        return new DefaultOrderEntryParameterResolver(rootOrder);
    }

}
