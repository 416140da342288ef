/*
 * Wraps another resolver. Parameter arrays for a quantity come unchanged from the wrapped
 * resolver, while errors are built by the supplied ErrorBuilder, which AvaProtectImpl passes as
 * itself so that bound errors use its funds wording.
 */
package com.fenvetro.dxmarket.client.model.order.avaprotect;

import com.fenvetro.dxmarket.client.model.order.base.value.ErrorBuilder;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolver;

public class AvaProtectParamsResolver implements ExpressionParamsResolver {

    private final ExpressionParamsResolver baseResolver;
    private final ErrorBuilder errorBuilder;

    public AvaProtectParamsResolver(ExpressionParamsResolver baseResolver, ErrorBuilder errorBuilder) {
        this.baseResolver = baseResolver;
        this.errorBuilder = errorBuilder;
    }

    @Override
    public long[] buildParams(long quantity) {
        return baseResolver.buildParams(quantity);
    }

    @Override
    public ErrorBuilder resolveErrorBuilder() {
        return errorBuilder;
    }

}
