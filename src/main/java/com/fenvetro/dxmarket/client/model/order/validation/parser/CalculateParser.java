package com.fenvetro.dxmarket.client.model.order.validation.parser;

import com.fenvetro.dxmarket.api.order.validation.ParameterRuleExpressionTO;

/**
 * Parser to calculate result of execution of rule expression
 */
public class CalculateParser {

	private final ExpressionParser expressionParser = new ExpressionParser();

	/**
	 * Calculates expression result by using {@code parameters}
	 *
	 * @param expression
	 * 		rule expression to parse
	 * @param parameters
	 * 		parameters to substitute variables
	 * @return expression calculation result
	 */
	public Double parse(ParameterRuleExpressionTO expression, double[] parameters) {
		// A new visitor per call keeps each evaluation's stack separate, because the shared
		// ExpressionParser holds no per-call state.
		CalculateTokenVisitor visitor = new CalculateTokenVisitor(parameters);
		expressionParser.parse(expression, visitor);
		// Returns NaN when the expression has no tokens or its value and token lists differ in
		// length.
		return visitor.result();
	}

}
