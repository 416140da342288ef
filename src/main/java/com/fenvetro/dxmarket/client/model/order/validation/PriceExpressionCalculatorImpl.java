/*
 * Wraps another ExpressionCalculator and snaps each result to a multiple of the price increment.
 * Defaults go to the nearest multiple, and bound sides go up or down according to defaultRoundUp.
 * With an increment of 0.25, 10.3 gives 10.25 as a default, 10.5 when rounded up and 10.25 when
 * rounded down.
 */
package com.fenvetro.dxmarket.client.model.order.validation;

import com.fenvetro.dxmarket.api.order.validation.ParameterRuleExpressionTO;

public class PriceExpressionCalculatorImpl implements PriceExpressionCalculator {
	private final ExpressionCalculator defaultExpressionCalculator;
	/**
	 * Starts at 0, but MathUtils rounding needs a positive increment, so call setPriceIncrement
	 * before calculating.
	 */
	private double increment;

	public PriceExpressionCalculatorImpl(ExpressionCalculator defaultExpressionCalculator) {
		this.defaultExpressionCalculator = defaultExpressionCalculator;
	}

	@Override
	public double calcDefaultExpression(ParameterRuleExpressionTO expr, double[] params) {
		double value = defaultExpressionCalculator.calcDefaultExpression(expr, params);
		return MathUtils.roundToNearest(value, increment);
	}

	@Override
	public double calcExpression(ParameterRuleExpressionTO expr, double[] params, boolean defaultRoundUp) {
		double value = defaultExpressionCalculator.calcExpression(expr, params, defaultRoundUp);
		return defaultRoundUp ? MathUtils.roundUp(value, increment) : MathUtils.roundDown(value, increment);
	}

	@Override
	public void setPriceIncrement(double increment) {
		this.increment = increment;
	}
}
