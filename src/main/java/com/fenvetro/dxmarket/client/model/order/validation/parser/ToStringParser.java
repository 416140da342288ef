package com.fenvetro.dxmarket.client.model.order.validation.parser;

import com.fenvetro.dxmarket.api.order.validation.ParameterRuleExpressionTO;
import com.fenvetro.dxmarket.api.util.DecimalFormatter;

/**
 * Parser to represent expression {@link ParameterRuleExpressionTO} as string
 */
public class ToStringParser {

	private final ExpressionParser expressionParser = new ExpressionParser();
    private final DecimalFormatter formatter;
	private final int prec;

    /**
     * prec is handed to every visitor and only affects how variables are formatted.
     */
    public ToStringParser(DecimalFormatter formatter, int prec) {
		this.formatter = formatter;
		this.prec = prec;
	}

	/**
	 * Represents expression as string by using {@code parameters}. The result has not standard form and cannot
	 * be parsed.
	 *
	 * @param expression
	 * 		rule expression to parse
	 * @param parameters
	 * 		parameters to substitute as variables
	 * @return expression string representation
	 */
	public String parse(ParameterRuleExpressionTO expression, double[] parameters) {
		// The visitor accumulates text, so it is created per call so that outputs of different
		// expressions are not concatenated.
		StringTokenVisitor visitor = new StringTokenVisitor(formatter, parameters, prec);
		expressionParser.parse(expression, visitor);
		return visitor.result();
	}
}
