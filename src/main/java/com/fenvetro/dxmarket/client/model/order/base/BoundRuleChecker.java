/*
 * Adapts a rule value calculator to the parameter-rule checker interface for bound values. The
 * rule and parameters go straight to the calculator, and the default value is whatever the
 * calculator computes. This checker never reports a violated bound.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.dxmarket.client.model.order.validation.ParameterRuleChecker;
import com.fenvetro.dxmarket.client.model.order.validation.RuleValueCalculator;

/* package */ class BoundRuleChecker implements ParameterRuleChecker {
    private final RuleValueCalculator boundRuleValueCalculator;

    public BoundRuleChecker(RuleValueCalculator boundRuleValueCalculator) {
        this.boundRuleValueCalculator = boundRuleValueCalculator;
    }

    @Override
    public long calcDefaultValue() {
        return boundRuleValueCalculator.calculate();
    }

    @Override
    public boolean checkBounds() {
        // This is always false, so neither violated-bound string is ever needed and both are null.
        return false;
    }

    @Override
    public String getFirstViolatedBoundString() {
        return null;
    }

    @Override
    public String getSecondViolatedBoundString() {
        return null;
    }

    @Override
    public void setParams(long[] params, int precision) {
        boundRuleValueCalculator.setParams(params, precision);
    }

    @Override
    public void setRule(ParameterRuleTO rule) {
        boundRuleValueCalculator.setRule(rule);
    }
}
