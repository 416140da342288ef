/*
 * Value calculator that is given a rule and LongDecimal parameters at a precision before calculate
 * is called.
 */
package com.fenvetro.dxmarket.client.model.order.validation;

import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;

public interface RuleValueCalculator extends ValueCalculator {

	void setRule(ParameterRuleTO rule);

	void setParams(long[] params, int prec);

	@Override
	long calculate();
}
