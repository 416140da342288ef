/*
 * Implements FundsRuleListener with an empty body, so the given rule is discarded and nothing is
 * recalculated or notified.
 */
package com.fenvetro.dxmarket.client.model.order.funds;

import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;

public class EmptyFundsRuleListener implements FundsRuleListener {
    @Override
    public void updateWithRule(ParameterRuleTO parameterRuleTO) {
    }
}
