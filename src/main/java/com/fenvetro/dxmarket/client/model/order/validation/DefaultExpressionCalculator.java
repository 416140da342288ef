/*
 * Evaluates rule expressions with a new CalculateParser on each call. calcExpression ignores the
 * rounding direction and returns the same result as calcDefaultExpression, leaving any rounding to
 * callers or wrappers.
 */
package com.fenvetro.dxmarket.client.model.order.validation;

import com.fenvetro.dxmarket.api.order.validation.ParameterRuleExpressionTO;
import com.fenvetro.dxmarket.client.model.order.validation.parser.CalculateParser;

public class DefaultExpressionCalculator implements ExpressionCalculator {

	@Override
	public double calcDefaultExpression(ParameterRuleExpressionTO expr, double[] params) {
		return new CalculateParser().parse(expr, params);
	}

	@Override
	public double calcExpression(ParameterRuleExpressionTO expr, double[] params, boolean defaultRoundUp) {
		return calcDefaultExpression(expr, params);
	}

}
