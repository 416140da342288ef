/*
 * Builds a ParameterRuleBoundTO from a sign and up to two expressions, through chained setters
 * that each return this.
 */
package com.fenvetro.dxmarket.client.model.lo.mock.utils;

import com.fenvetro.dxmarket.api.order.validation.ParameterRuleBoundTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleExpressionTO;

public class BoundBuilder {
    private int boundSign;
    private ParameterRuleExpressionTO expressionLeft;
    private ParameterRuleExpressionTO expressionRight;

    /**
     * Each call creates a new TO but shares the same expression objects. The sign is always
     * copied, and is 0 if it was never set. A null expression is skipped, which leaves that side
     * at whatever the TO holds by default.
     */
    public ParameterRuleBoundTO build() {
        final ParameterRuleBoundTO parameterRuleBoundTO = new ParameterRuleBoundTO();
        parameterRuleBoundTO.setBoundSign(boundSign);

        if(expressionLeft != null){
            parameterRuleBoundTO.setExpressionLeft(expressionLeft);
        }
        if(expressionRight != null){
            parameterRuleBoundTO.setExpressionRight(expressionRight);
        }
        return parameterRuleBoundTO;
    }

    public BoundBuilder setBoundSign(int boundSign) {
        this.boundSign = boundSign;
        return this;
    }

    public BoundBuilder setExpressionLeft(ParameterRuleExpressionTO expressionLeft) {
        this.expressionLeft = expressionLeft;
        return this;
    }

    public BoundBuilder setExpressionRight(ParameterRuleExpressionTO expressionRight) {
        this.expressionRight = expressionRight;
        return this;
    }
}
