/*
 * An expression calculator that also holds a price increment, for implementations that snap their
 * results to multiples of it.
 */
package com.fenvetro.dxmarket.client.model.order.validation;

import com.fenvetro.dxmarket.api.order.validation.ParameterRuleExpressionTO;

public interface PriceExpressionCalculator extends ExpressionCalculator {
	@Override
	double calcDefaultExpression(ParameterRuleExpressionTO exr, double[] params);

	@Override
	double calcExpression(ParameterRuleExpressionTO expr, double[] params, boolean defaultRoundUp);

	void setPriceIncrement(double priceIncrement);
}
