/*
 * Assembles a ParameterRuleTO from an optional bounds operator, a default expression and left and
 * right bounds, each supplied through a chained setter that returns this.
 */
package com.fenvetro.dxmarket.client.model.lo.mock.utils;

import com.fenvetro.dxmarket.api.order.validation.BoundsCheckBinaryOperatorEnum;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleBoundTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleExpressionTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;

/**
 * This class contains methods for build RuleTO objects.
 */
public class RuleBuilder {

    /**
     * All four parts start null, and nothing forces a rule to have any of them.
     */
    private BoundsCheckBinaryOperatorEnum operator;
    private ParameterRuleExpressionTO defaultExpression;
    private ParameterRuleBoundTO leftBound;
    private ParameterRuleBoundTO rightBound;

    /**
     * Only non-null parts are copied onto a new TO, so unset parts stay at the TO's defaults.
     * Repeated calls produce separate TOs that share the same part objects.
     */
    public ParameterRuleTO build(){
        final ParameterRuleTO parameterRuleTO = new ParameterRuleTO();

        if(operator != null){
            parameterRuleTO.setBoundsCheckBinaryOperator(operator);
        }

        if(defaultExpression != null){
            parameterRuleTO.setDefaultExpression(defaultExpression);
        }

        if(leftBound != null){
            parameterRuleTO.setLeftBound(leftBound);
        }

        if(rightBound != null){
            parameterRuleTO.setRightBound(rightBound);
        }

        return parameterRuleTO;
    }

    public RuleBuilder setDefaultExpression(ParameterRuleExpressionTO defaultExpression) {
        this.defaultExpression = defaultExpression;
        return this;
    }

    public RuleBuilder setLeftBound(ParameterRuleBoundTO leftBound) {
        this.leftBound = leftBound;
        return this;
    }

    /**
     * Passing null clears a previously chosen operator, because build then skips it.
     */
    public RuleBuilder setOperator(BoundsCheckBinaryOperatorEnum operator) {
        this.operator = operator;
        return this;
    }

    public RuleBuilder setRightBound(ParameterRuleBoundTO rightBound) {
        this.rightBound = rightBound;
        return this;
    }
}
