/*
 * Checker contract: load a rule, then LongDecimal parameters with their precision, then check
 * bounds, read violation messages or compute the default value.
 */
package com.fenvetro.dxmarket.client.model.order.validation;

import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;

public interface ParameterRuleChecker {
	void setRule(ParameterRuleTO rule);

	void setParams(long[] params, int prec);

	boolean checkBounds();

	String getFirstViolatedBoundString();

	String getSecondViolatedBoundString();

	public long calcDefaultValue();

}
