/*
 * Turns a value into checker params and supplies the builder for error texts.
 */
package com.fenvetro.dxmarket.client.model.order.base.value;

public interface ExpressionParamsResolver {
    long[] buildParams(long value);

    ErrorBuilder resolveErrorBuilder();
}
