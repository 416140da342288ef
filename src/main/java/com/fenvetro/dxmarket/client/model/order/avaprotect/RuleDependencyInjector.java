/*
 * Callback that receives the protection price value together with its buy and sell cost rule
 * checkers, so outside code can wire them.
 */
package com.fenvetro.dxmarket.client.model.order.avaprotect;

import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValue;
import com.fenvetro.dxmarket.client.model.order.validation.ParameterRuleChecker;

public interface RuleDependencyInjector {

    void inject(OrderEntryValue value, ParameterRuleChecker buyCostRule, ParameterRuleChecker sellCostRule);

}
