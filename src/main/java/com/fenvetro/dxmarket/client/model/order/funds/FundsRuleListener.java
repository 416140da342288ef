/*
 * Receives a new validation rule from which funds figures are recomputed.
 */
package com.fenvetro.dxmarket.client.model.order.funds;

import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;

public interface FundsRuleListener {
    void updateWithRule(ParameterRuleTO rule);
}
