/*
 * Computes a bound value from a parameter rule. setParams stores the precision and converts the
 * long decimal parameters to doubles. calculate then evaluates the right-hand expression of the
 * rule's left bound over those doubles and composes the result back into a long at the stored
 * precision.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.order.validation.ParameterRuleExpressionTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.dxmarket.client.model.order.validation.RuleValueCalculator;
import com.fenvetro.dxmarket.client.model.order.validation.parser.CalculateParser;
import com.fenvetro.mobtr.api.LongDecimal;

/* package */ class BoundValueCalculatorImpl implements RuleValueCalculator {
    /**
     * Until setRule and setParams run, the rule is EMPTY, the precision is 0 and the parameter
     * array is empty.
     */
    private ParameterRuleTO boundRule = ParameterRuleTO.EMPTY;
    private int prec;
    private double[] params = new double[0];

    public BoundValueCalculatorImpl() {
    }

    private double calcExpr(ParameterRuleExpressionTO expr) {
        // A new parser is created for each evaluation, so no parser state is shared between calls.
        CalculateParser parser = new CalculateParser();
        return parser.parse(expr, params);
    }

    @Override
    public long calculate() {
        return LongDecimal.compose(calcExpr(boundRule.getLeftBound().getExpressionRight()), 0, prec);
    }

    @Override
    public void setParams(long[] params, int precision) {
        prec = precision;
        // The array is rebuilt on every call, so its length always matches the latest parameters.
        this.params = new double[params.length];

        for (int i = 0; i < params.length; i++) {
            this.params[i] = LongDecimal.toDouble(params[i]);
        }
    }

    @Override
    public void setRule(ParameterRuleTO boundRule) {
        if (boundRule == null) {
            throw new IllegalArgumentException("Rule can't be null");
        }
        this.boundRule = boundRule;
    }
}
