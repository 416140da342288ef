/*
 * Checks a value against a rule with an optional left and an optional right bound, each comparing
 * two expressions evaluated over the parameters from setParams. Both results are rounded to the
 * precision step, composed into LongDecimal values and compared by the bound's sign code. A
 * failing bound records the formatted difference between its two sides for the error text.
 * setParams and setRule both clear the recorded violations.
 */
package com.fenvetro.dxmarket.client.model.order.avaprotect;

import com.fenvetro.dxmarket.api.order.validation.BoundsCheckBinaryOperatorEnum;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleBoundTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleExpressionTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.dxmarket.api.util.DecimalFormatter;
import com.fenvetro.dxmarket.client.model.order.validation.MathUtils;
import com.fenvetro.dxmarket.client.model.order.validation.ParameterRuleChecker;
import com.fenvetro.dxmarket.client.model.order.validation.parser.CalculateParser;
import com.fenvetro.dxmarket.client.model.order.validation.parser.ToStringParser;
import com.fenvetro.mobtr.api.LongDecimal;

public class DifferenceParameterRuleChecker implements ParameterRuleChecker {

    private ParameterRuleTO rule = ParameterRuleTO.EMPTY;
    private final DecimalFormatter decimalFormatter;
    private final boolean calcExpressionInError;

    /**
     * Decimal precision from setParams; 10^-prec is the rounding step and prec is the scale passed
     * to LongDecimal.compose.
     */
    private int prec;
    /**
     * Tolerance for the inclusive signs, one digit finer than the precision.
     */
    private double exp = 0;
    private double[] params;
    /**
     * Slot 0 holds the left bound's violation text and slot 1 the right bound's; null means not
     * violated since the last reset.
     */
    private String[] violatedBounds = new String[2];

    public DifferenceParameterRuleChecker(DecimalFormatter decimalFormatter) {
        this(decimalFormatter, true);
    }

    public DifferenceParameterRuleChecker(DecimalFormatter decimalFormatter, boolean calcExpressionInError) {
        this.decimalFormatter = decimalFormatter;
        this.calcExpressionInError = calcExpressionInError;
    }

    @Override
    public long calcDefaultValue() {
        // Evaluates the rule's default expression over the current params and composes the result
        // at the current precision.
        double value = calcExpr(rule.getDefaultExpression());
        return LongDecimal.compose(value, prec, prec);
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean checkBounds() {
        // An empty bound counts as passed. With AND both bounds must hold; with any other operator
        // one is enough, so two empty bounds still give true.
        boolean leftBoundCheck = true;
        ParameterRuleBoundTO left = rule.getLeftBound();
        if (!ParameterRuleBoundTO.EMPTY.equals(left)) {
            leftBoundCheck = checkBound(left, 0, true);
        }

        boolean rightBoundCheck = true;
        ParameterRuleBoundTO right = rule.getRightBound();
        if (!ParameterRuleBoundTO.EMPTY.equals(right)) {
            rightBoundCheck = checkBound(right, 1, false);
        }

        BoundsCheckBinaryOperatorEnum op = rule.getBoundsCheckBinaryOperator();
        if (BoundsCheckBinaryOperatorEnum.AND == op) {
            return leftBoundCheck && rightBoundCheck;
        }

        return leftBoundCheck || rightBoundCheck;
    }

    @Override
    public String getFirstViolatedBoundString() {
        return violatedBounds[0];
    }

    @Override
    public String getSecondViolatedBoundString() {
        return violatedBounds[1];
    }

    @Override
    public void setParams(long[] params, int precision) {
        this.prec = precision;
        // Example: precision 2 gives exp = 10^-3 = 0.001.
        this.exp = Math.pow(10, -(precision + 1));
        // Params are copied into a new double array, with each LongDecimal converted.
        this.params = new double[params.length];
        for (int i = 0; i < params.length; i++) {
            this.params[i] = LongDecimal.toDouble(params[i]);
        }

        resetBounds();
    }

    @Override
    public void setRule(ParameterRuleTO rule) {
        // Null is refused; ParameterRuleTO.EMPTY is the starting value meaning no rule.
        if (rule == null) {
            throw new IllegalArgumentException("Rule can't be null");
        }

        this.rule = rule;
        resetBounds();
    }

    private boolean checkBound(ParameterRuleBoundTO bound, int issueIdx, boolean shouldRoundUp) {
        // Example: prec 2 gives a step of 0.01. For the left bound both sides go through
        // MathUtils.roundUp, and for the right bound through roundDown, before being composed at
        // prec.
        double minIncrement = Math.pow(10, -prec);

        double a = calcExpr(bound.getExpressionLeft());
        a = shouldRoundUp ? MathUtils.roundUp(a, minIncrement) : MathUtils.roundDown(a, minIncrement);
        long a2 = LongDecimal.compose(a, prec, prec);

        double b = calcExpr(bound.getExpressionRight());
        b = shouldRoundUp ? MathUtils.roundUp(b, minIncrement) : MathUtils.roundDown(b, minIncrement);
        long b2 = LongDecimal.compose(b, prec, prec);

        boolean ok = check(a2, b2, bound.getBoundSign());

        if (!ok) {
            // The difference uses the rounded doubles; for example, 5.25 against a bound of 5.00
            // records the formatted value of 0.25 in the given slot.
            double diff = a - b;
            violatedBounds[issueIdx] = decimalFormatter.formatLongDecimal(LongDecimal.compose(diff, prec, prec));
        }

        return ok;
    }

    private double calcExpr(ParameterRuleExpressionTO expr) {
        return new CalculateParser().parse(expr, params);
    }

    private String toStr(ParameterRuleExpressionTO expr) {
        return new ToStringParser(decimalFormatter, prec).parse(expr, params);
    }

    private boolean check(double a, double b, int op) {
        // Sign codes: 1 is <, 2 is >, 3 is <= and 4 is >=. The last two also accept values within
        // exp of each other, and any other code throws.
        if (op == 1) {
            return a < b;
        } else if (op == 2) {
            return a > b;
        } else if (op == 3) {
            return a < b || almostEqual(a, b, exp);
        } else if (op == 4) {
            return a > b || almostEqual(a, b, exp);
        }

        throw new IllegalStateException("Illegal sign");
    }

    private void resetBounds() {
        for (int i = 0; i < violatedBounds.length; i++) {
            violatedBounds[i] = null;
        }
    }

    private static String toStr(int op) {
        if (op == 1) {
            return "<";
        } else if (op == 2) {
            return ">";
        } else if (op == 3) {
            return "<=";
        } else if (op == 4) {
            return ">=";
        }

        throw new IllegalStateException("Illegal sign");
    }

    private static boolean almostEqual(double a, double b, double eps) {
        // Strict comparison, so a difference exactly equal to eps does not count as equal.
        return Math.abs(a - b) < eps;
    }
}
