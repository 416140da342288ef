/*
 * Builds an ExpressionParamsResolver for a given root order.
 */
package com.fenvetro.dxmarket.client.model.order.base.value;

import com.fenvetro.dxmarket.client.model.order.OrderData;

public interface ExpressionParamsResolverFactory {
    ExpressionParamsResolver create(OrderData entry);
}
