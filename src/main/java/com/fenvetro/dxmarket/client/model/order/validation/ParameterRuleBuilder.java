/*
 * Fluent builder for parameter rules. The constants are the entity codes that begin opens: left
 * bound 1, right bound 2, default 3. The implementation uses 0 to mean that no entity is open.
 */
package com.fenvetro.dxmarket.client.model.order.validation;

import com.fenvetro.dxmarket.api.order.validation.BoundsCheckBinaryOperatorEnum;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;

public interface ParameterRuleBuilder {

	public static final int LEFT_BOUND = 1;
	public static final int RIGHT_BOUND = 2;
	public static final int DEFAULT = 3;

	ParameterRuleBuilder begin(int leftBound);

	ParameterRuleBuilder value(double value);

	ParameterRuleBuilder var(int varIndex);

	ParameterRuleBuilder doOp(int op);

	ParameterRuleBuilder sign(int sign);

	void end();

	ParameterRuleBuilder boundsBinaryOperator(BoundsCheckBinaryOperatorEnum binaryOperator);

	ParameterRuleTO build();

}
