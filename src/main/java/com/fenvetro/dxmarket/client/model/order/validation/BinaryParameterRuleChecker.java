/*
 * Evaluates a ParameterRuleTO against a set of parameters. setRule and setParams load the rule and
 * the LongDecimal parameter values with their precision. checkBounds evaluates each non-empty
 * bound and combines the results, and calcDefaultValue computes the default expression. The
 * injected ExpressionCalculator evaluates the expressions; both sides of a bound are rounded to
 * prec decimals, up for the left bound and down for the right, before they are compared. Each
 * failed bound leaves a readable message in violatedBounds, which setRule and setParams clear.
 */
package com.fenvetro.dxmarket.client.model.order.validation;

import com.fenvetro.dxmarket.api.order.validation.BoundsCheckBinaryOperatorEnum;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleBoundTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleExpressionTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.dxmarket.api.util.DecimalFormatter;
import com.fenvetro.dxmarket.client.model.order.validation.parser.ToStringParser;
import com.fenvetro.mobtr.api.LongDecimal;

public class BinaryParameterRuleChecker implements ParameterRuleChecker {

	private final DecimalFormatter decimalFormatter;
	private final ExpressionCalculator calculator;
	/**
	 * When true, a violated bound's message shows the computed right-hand value; when false, it
	 * shows the right expression as text.
	 */
	private final boolean calcExpressionInError;

	private ParameterRuleTO rule = ParameterRuleTO.EMPTY;
	private double[] params;
	/**
	 * Tolerance for the <= and >= checks, set by setParams to one tenth of the smallest decimal
	 * step.
	 */
	private double exp = 0;
	private int prec;
	/**
	 * Failure messages for the left bound (index 0) and the right bound (index 1); null means no
	 * failure has been recorded.
	 */
	private String[] violatedBounds = new String[2];

	public BinaryParameterRuleChecker(DecimalFormatter decimalFormatter) {
		// Defaults to a DefaultExpressionCalculator and to numeric values in error messages.
		this(new DefaultExpressionCalculator(), decimalFormatter, true);
	}

	public BinaryParameterRuleChecker(DecimalFormatter decimalFormatter, boolean calcExpressionInError) {
		this(new DefaultExpressionCalculator(), decimalFormatter, calcExpressionInError);
	}

	public BinaryParameterRuleChecker(ExpressionCalculator calculator, DecimalFormatter decimalFormatter,
			boolean calcExpressionInError) {
		this.calculator = calculator;
		this.decimalFormatter = decimalFormatter;
		this.calcExpressionInError = calcExpressionInError;
	}

	private static boolean almostEqual(double a, double b, double eps) {
		return Math.abs(a - b) < eps;
	}

	// signs are ParameterRuleBoundTO.SIGN_*: SIGN_L is <, SIGN_G is >, SIGN_LoE is <=, SIGN_GoE is >=
	private boolean check(double value, double bound, int sign) {
		//@formatter:off
		switch (sign) {
			case ParameterRuleBoundTO.SIGN_L:   return value <  bound;
			case ParameterRuleBoundTO.SIGN_G:   return value >  bound;
			// The non-strict signs also pass when value lies within exp of bound.
			case ParameterRuleBoundTO.SIGN_LoE: return value <  bound || almostEqual(value, bound, exp);
			case ParameterRuleBoundTO.SIGN_GoE: return value >  bound || almostEqual(value, bound, exp);

			default:
				throw new IllegalStateException("Illegal sign");
		}
		//@formatter:on
	}

	private static String toStr(int sign) {
		//@formatter:off
		switch (sign) {
			case ParameterRuleBoundTO.SIGN_L:   return "<";
			case ParameterRuleBoundTO.SIGN_G:   return ">";
			case ParameterRuleBoundTO.SIGN_LoE: return "<=";
			case ParameterRuleBoundTO.SIGN_GoE: return ">=";

			default:
				throw new IllegalStateException("Illegal sign");
		}
		//@formatter:on
	}

	/**
	 * Computes both sides of the bound, rounds each to prec decimals, encodes both as LongDecimal
	 * and compares them with the bound's sign. With prec 2, a result of 1.234 becomes 1.24 when
	 * defaultRoundUp is true and 1.23 when it is false. error selects the violatedBounds slot that
	 * receives the message.
	 */
	private boolean checkBound(ParameterRuleBoundTO bound, int error, boolean defaultRoundUp) {
		double increment = Math.pow(10, -prec);
		double a = calculator.calcExpression(bound.getExpressionLeft(), params, defaultRoundUp);
		double xa = defaultRoundUp ? MathUtils.roundUp(a, increment) : MathUtils.roundDown(a, increment);
		long la = LongDecimal.compose(xa, prec, prec);
		double b = calculator.calcExpression(bound.getExpressionRight(), params, defaultRoundUp);
		double xb = defaultRoundUp ? MathUtils.roundUp(b, increment) : MathUtils.roundDown(b, increment);
		long lb = LongDecimal.compose(xb, prec, prec);
		boolean ok = check(la, lb, bound.getBoundSign());
		if (!ok) {
			// The message is the sign symbol, a space, and then the right side, for example ">= "
			// followed by the formatted bound value.
			String bs = calcExpressionInError ? decimalFormatter.formatLongDecimal(lb) : toStr(bound.getExpressionRight());
			violatedBounds[error] = new StringBuilder().append(toStr(bound.getBoundSign())).append(" ").append(bs).toString();
		}
		return ok;
	}

	private void resetBounds() {
		for (int i = 0; i < violatedBounds.length; i++) {
			violatedBounds[i] = null;
		}
	}

	@Override
	public void setRule(ParameterRuleTO rule) {
		if (rule == null) {
			throw new IllegalArgumentException("Rule can't be null");
		}
		this.rule = rule;
		resetBounds();
	}

	@Override
	public void setParams(long[] lparams, int prec) {
		this.prec = prec;
		// For example, prec 2 gives steps of 0.01 and a tolerance of 0.001.
		this.exp = Math.pow(10, -(prec + 1));
		// Parameters are converted to doubles once here, and every later check reuses this array.
		params = new double[lparams.length];
		for (int i = 0; i < lparams.length; i++) {
			params[i] = LongDecimal.toDouble(lparams[i]);
		}
		resetBounds();
	}

	@Override
	public boolean checkBounds() {
		// An EMPTY bound counts as satisfied.
		boolean isFirstChecked = true;
		ParameterRuleBoundTO first = rule.getLeftBound();
		if (!ParameterRuleBoundTO.EMPTY.equals(first)) {
			// The left bound rounds upward; the right bound below rounds downward.
			isFirstChecked = checkBound(first, 0, true);
		}
		boolean isSecondChecked = true;
		ParameterRuleBoundTO second = rule.getRightBound();
		if (!ParameterRuleBoundTO.EMPTY.equals(second)) {
			isSecondChecked = checkBound(second, 1, false);
		}
		// Any operator other than AND, including none, combines the results with OR; under OR, one
		// empty bound makes the whole check pass.
		if (BoundsCheckBinaryOperatorEnum.AND == rule.getBoundsCheckBinaryOperator()) {
			return isFirstChecked && isSecondChecked;
		} else {
			return isFirstChecked || isSecondChecked;
		}
	}

	/**
	 * Renders an expression as text with the current params and prec, for error messages.
	 */
	private String toStr(ParameterRuleExpressionTO expr) {
		return new ToStringParser(decimalFormatter, prec).parse(expr, params);
	}

	@Override
	public long calcDefaultValue() {
		ParameterRuleExpressionTO expr = rule.getDefaultExpression();
		// The default is computed with calcDefaultExpression, which takes no rounding direction.
		double value = calculator.calcDefaultExpression(expr, params);
		return LongDecimal.compose(value, prec, prec);
	}

	@Override
	public String getFirstViolatedBoundString() {
		return violatedBounds[0];
	}

	@Override
	public String getSecondViolatedBoundString() {
		return violatedBounds[1];
	}

}
