/*
 * Builds a readable trace of a rule expression by appending one space-terminated piece of text per
 * visited token: an operator symbol, a formatted constant, or the current value of a referenced
 * parameter. Pieces follow ExpressionParser's postfix order, so tokens VALUE 2, VARIABLE 0 and ADD
 * give the formatted 2, then the formatted params[0], then "+ ". Read result() after parsing. When
 * parsing ends in emptyResult, nothing is appended and result() returns "".
 */
package com.fenvetro.dxmarket.client.model.order.validation.parser;

import com.fenvetro.dxmarket.api.util.DecimalFormatter;
import com.fenvetro.mobtr.api.LongDecimal;

/**
 * Leaves a trace in the form of string walk through expression tokens
 */
class StringTokenVisitor implements AccumulatingTokenVisitor {

	private final double[] params;
	/**
	 * Passed as both precision arguments to LongDecimal.compose when a double parameter is
	 * re-encoded so the formatter can print it.
	 */
	private final int prec;
    private final DecimalFormatter decimalFormatter;

	private final StringBuilder sb = new StringBuilder();

	public StringTokenVisitor(DecimalFormatter decimalFormatter, double[] params, int prec) {
		this.params = params;
		this.prec = prec;
        this.decimalFormatter = decimalFormatter;
	}

	@Override
	public void emptyResult() {
		//there is no trace
	}

	public String result() {
		return sb.toString();
	}

	@Override
	public void visitOperation(int op) {
		String s;
		switch (op) {
		case ExpressionParser.OPERATION_ADD:
			s = "+";
			break;
		case ExpressionParser.OPERATION_SUBTRACT:
			s = "-";
			break;
		case ExpressionParser.OPERATION_MULTIPLY:
			s = "*";
			break;
		case ExpressionParser.OPERATION_DIVIDE:
			s = "/";
			break;
		case ExpressionParser.OPERATION_LT:
			s = "<";
			break;
		case ExpressionParser.OPERATION_GT:
			s = ">";
			break;
		case ExpressionParser.OPERATION_LE:
			s = "<=";
			break;
		case ExpressionParser.OPERATION_GE:
			s = ">=";
			break;
		case ExpressionParser.OPERATION_AND:
			s = "and";
			break;
		case ExpressionParser.OPERATION_OR:
			s = "or";
			break;
		case ExpressionParser.OPERATION_EQUAL:
			s = "eq";
			break;
		case ExpressionParser.OPERATION_NOT:
			s = "!";
			break;
		case ExpressionParser.OPERATION_ABS:
			s = "abs";
			break;
		case ExpressionParser.OPERATION_SELECT:
			s = "if";
			break;
		default:
			// An operation code with no symbol adds only the separating space.
			s = "";
		}
		// Every piece, including the last, ends with a space, so a non-empty trace always has a
		// trailing space.
		sb.append(s).append(' ');
	}

	@Override
	public void visitValue(long encodedDecimal) {
		sb.append(decimalFormatter.formatLongDecimal(encodedDecimal)).append(' ');
	}

	@Override
	public void visitVariable(int var) {
		// The parameter is converted from double to the encoded decimal form before formatting, so
		// what is printed is limited by prec rather than the raw double.
		sb.append(decimalFormatter.formatLongDecimal(LongDecimal.compose(params[var], prec, prec))).append(' ');
	}
}
