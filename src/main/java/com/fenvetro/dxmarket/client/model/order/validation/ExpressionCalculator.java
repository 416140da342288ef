/*
 * Evaluates rule expressions over double parameters, either as default values or as bound sides
 * with a rounding direction.
 */
package com.fenvetro.dxmarket.client.model.order.validation;

import com.fenvetro.dxmarket.api.order.validation.ParameterRuleExpressionTO;

public interface ExpressionCalculator {
	double calcDefaultExpression(ParameterRuleExpressionTO expr, double[] params);

	double calcExpression(ParameterRuleExpressionTO expr, double[] params, boolean defaultRoundUp);
}
