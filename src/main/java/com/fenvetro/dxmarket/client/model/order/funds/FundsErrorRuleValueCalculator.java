/*
 * Computes a funds shortfall figure from a validation rule and a set of order parameters.
 * setParams converts fixed-point parameters to doubles, and setRule stores the rule. calculate
 * evaluates the left and right expressions of the rule's right bound over those parameters and
 * returns their difference as a LongDecimal. Each setter ends by calling updateParamsWithDefault.
 * Once both a rule and a non-empty parameter array are present, that call overwrites params[0]
 * with the value of the rule's default expression.
 */
package com.fenvetro.dxmarket.client.model.order.funds;

import com.fenvetro.dxmarket.api.order.validation.ParameterRuleExpressionTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.dxmarket.client.model.order.validation.RuleValueCalculator;
import com.fenvetro.dxmarket.client.model.order.validation.parser.CalculateParser;
import com.fenvetro.mobtr.api.LongDecimal;

public class FundsErrorRuleValueCalculator implements RuleValueCalculator {
    /**
     * Starts empty, so updateParamsWithDefault does nothing until setParams supplies values.
     */
    private double[] params = new double[]{};
    protected int prec;

    /**
     * Stays EMPTY until setRule is called, and updateParamsWithDefault checks it with equals.
     */
    protected ParameterRuleTO fundsRule = ParameterRuleTO.EMPTY;

    @Override
    public void setParams(long[] params, int prec) {
        this.prec = prec;
        this.params = new double[params.length];
        for (int i = 0; i < params.length; i++) {
            this.params[i] = LongDecimal.toDouble(params[i]);
        }
        updateParamsWithDefault();
    }

    @Override
    public void setRule(ParameterRuleTO rule) {
        if (rule == null) {
            throw new IllegalArgumentException("Rule can't be null");
        }
        this.fundsRule = rule;
        updateParamsWithDefault();
    }

    public void updateParamsWithDefault() {
        // Skips when no parameters or no rule is present; with an empty array, writing params[0]
        // would throw.
        if (params.length == 0 || fundsRule.equals(ParameterRuleTO.EMPTY)) {
            return;
        }
        CalculateParser calculateParser = new CalculateParser();
        double defaultLeftValue = calculateParser.parse(fundsRule.getDefaultExpression(), params);
        params[0] = defaultLeftValue;
    }

    public double calcExpr(ParameterRuleExpressionTO expr) {
        CalculateParser calculateParser = new CalculateParser();
        return calculateParser.parse(expr, params);
    }

    @Override
    public long calculate() {
        double expressionLeft = calcExpr(fundsRule.getRightBound().getExpressionLeft());
        double expressionRight = calcExpr(fundsRule.getRightBound().getExpressionRight());
        // The result is right minus left at precision prec; for example, left 100.0 and right 60.0
        // give -40.0, which OrderFundsImpl negates to a shortfall of 40.
        return LongDecimal.compose(expressionRight - expressionLeft, prec, prec);
    }
}
