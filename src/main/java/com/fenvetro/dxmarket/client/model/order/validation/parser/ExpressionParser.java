package com.fenvetro.dxmarket.client.model.order.validation.parser;

import com.fenvetro.dxmarket.api.LongListTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleExpressionTO;
import com.fenvetro.mobtr.api.IntListTO;

/**
 * Parses expression {@link ParameterRuleExpressionTO}.
 * Utility that goes through the tokens and calls visitor methods
 */
public class ExpressionParser {

	public static final int BIT_ONE_OPERAND = 0x00010000;
	public static final int BIT_TWO_OPERANDS = 0x00020000;
	public static final int BIT_THREE_OPERANDS = 0x00030000;
	/**
	 * An operation code is its operand count in the high 16 bits plus an id in the low bits.
	 * OPERATION_ADD = 0x00020001 masks to 0x00020000, which means two operands.
	 */
	public static final int OPERANDS_MASK = 0xFFFF0000;

	/* Operators with one operand */
	public static final int OPERATION_NOT = 0x00010000 + 7;
	public static final int OPERATION_ABS = 0x00010000 + 10;

	/* Operators with two operands */
	public static final int OPERATION_ADD = 0x00020000 + 1;
	public static final int OPERATION_SUBTRACT = 0x00020000 + 2;
	public static final int OPERATION_MULTIPLY = 0x00020000 + 3;
	public static final int OPERATION_DIVIDE = 0x00020000 + 4;
	public static final int OPERATION_EQUAL = 0x00020000 + 6;
	public static final int OPERATION_AND = 0x00020000 + 8;
	public static final int OPERATION_LT = 0x00020000 + 11;
	public static final int OPERATION_GT = 0x00020000 + 12;
    public static final int OPERATION_OR = 0x00020000 + 9;
	public static final int OPERATION_LE = 0x00020000 + 13;
	public static final int OPERATION_GE = 0x00020000 + 14;

	/* Operators with three operands */
	public static final int OPERATION_SELECT = 0x00030000 + 5;

	public final void parse(ParameterRuleExpressionTO expression, AccumulatingTokenVisitor visitor) {
		LongListTO values = expression.getValues();
		IntListTO tokens = expression.getTokens();
		// Values and tokens are parallel lists matched by index. A length mismatch or an empty
		// list produces emptyResult and no visits at all.
		if (values.size() != tokens.size() || tokens.size() == 0) {
			visitor.emptyResult();
			return;
		}
		for (int i = 0; i < tokens.size(); i++) {
			int token = tokens.getInt(i);
			long value = values.getLong(i);
			// Tokens arrive in postfix order, so operands are visited before their operation.
			// Token kinds other than TOKEN_OP, TOKEN_VALUE and TOKEN_VARIABLE are skipped without any callback.
			switch (token) {
			// [token DECIMAL <value>]
			// (pushes a numeric value onto the stack)
            case ParameterRuleExpressionTO.TOKEN_VALUE: {
                visitor.visitValue(value);
                break;
            }
			// [token VARIABLE <var>]
			// (pushes the number behind <var> into stack)
			case ParameterRuleExpressionTO.TOKEN_VARIABLE: {
                // The long value is narrowed to int, keeping only its low 32 bits.
                visitor.visitVariable((int) value);
                break;
            }
			// [token OPERATION <oper>].
			case ParameterRuleExpressionTO.TOKEN_OP: {
                visitor.visitOperation((int) value);
                break;
            }
			}
		}
	}

}
