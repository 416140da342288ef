/*
 * Builds a readable text form of an alert condition by visiting an alert expression and appending
 * tokens to one shared StringBuilder. Only operands and operators produce output: market operands
 * become name("symbol"), value operands become their number text, and operators become spaced
 * symbols. The callbacks for type, description, expiration, notifications and condition append
 * nothing. The buffer accumulates across visits, so callers clear() it before a new expression and
 * read getExpressionString() afterwards.
 */
package com.fenvetro.dxmarket.client.model.alert;

import com.fenvetro.dxmarket.api.alert.AlertTypeEnum;
import com.fenvetro.dxmarket.api.alert.expression.AlertExpressionTO;
import com.fenvetro.dxmarket.api.alert.expression.AlertTemplateVisitor;
import com.fenvetro.dxmarket.api.alert.expression.ArithmeticOperatorEnum;
import com.fenvetro.dxmarket.api.alert.expression.BooleanOperatorEnum;
import com.fenvetro.dxmarket.api.alert.expression.ComparatorOperatorEnum;
import com.fenvetro.dxmarket.api.alert.expression.MarketOperandTO;
import com.fenvetro.dxmarket.api.alert.expression.ValueOperandTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimal;

public class AlertExpressionVisitor implements AlertTemplateVisitor {
    /**
     * The capacity of 500 only sizes the first allocation; the builder grows if the text gets
     * longer.
     */
    private StringBuilder stringBuilder = new StringBuilder(500);    
    public void clear() {
        // Empties the buffer but keeps its capacity, so one instance can be reused for many
        // expressions.
        stringBuilder.delete(0, stringBuilder.length());
    }
    public String getExpressionString() {
        return stringBuilder.toString();
    }

    public void visitAlertExpression(AlertExpressionTO expressionTO) {
        // Passes this visitor to the expression, which then drives the visit callbacks; the order
        // of the tokens follows the order of those callbacks.
        expressionTO.visitBy(this);        
    }
    
    public void visitAlertType(AlertTypeEnum type) {
    }
    public void visitAllAnyType(BooleanOperatorEnum allAnyType) {
    }
    public void visitArithmeticOperator(ArithmeticOperatorEnum arithmeticOperator) {
        // An operator other than these four appends nothing, and a null operator throws
        // NullPointerException at equals.
        if (arithmeticOperator.equals(ArithmeticOperatorEnum.DIVIDE))
            stringBuilder.append(" / ");//$NON-NLS$
        else if (arithmeticOperator.equals(ArithmeticOperatorEnum.MULTIPLY))
            stringBuilder.append(" * ");//$NON-NLS$
        else if (arithmeticOperator.equals(ArithmeticOperatorEnum.MINUS))
            stringBuilder.append(" - ");//$NON-NLS$
        else if (arithmeticOperator.equals(ArithmeticOperatorEnum.PLUS))
            stringBuilder.append(" + ");//$NON-NLS$
    }
    public void visitComparisonOperator(ComparatorOperatorEnum comparatorOperator) {
        // Any comparator not listed appends nothing, and a null comparator throws
        // NullPointerException at equals.
        if (comparatorOperator.equals(ComparatorOperatorEnum.LESS))
            stringBuilder.append(" < ");//$NON-NLS$
        else if (comparatorOperator.equals(ComparatorOperatorEnum.LESS_EQ))
            stringBuilder.append(" <= ");//$NON-NLS$
        else if (comparatorOperator.equals(ComparatorOperatorEnum.MORE))
            stringBuilder.append(" > ");//$NON-NLS$
        else if (comparatorOperator.equals(ComparatorOperatorEnum.MORE_EQ))
            stringBuilder.append(" >= ");//$NON-NLS$
        else if (comparatorOperator.equals(ComparatorOperatorEnum.EQ))
            stringBuilder.append(" = ");//$NON-NLS$
        else if (comparatorOperator.equals(ComparatorOperatorEnum.NOT_EQ))
            stringBuilder.append(" != ");//$NON-NLS$
    }
    public void visitCondition(AlertExpressionTO alertExpression) {
    }
    public void visitDescription(String description) {
    }
    public void visitExpiration(long value) {
    }
    public void visitMarketOperand(MarketOperandTO marketOperand) {
        // For example, a bid-price operand on EUR/USD gives Quote.bidPrice("EUR/USD"). A field
        // with no name gives just ("EUR/USD").
        stringBuilder.append(AlertExpressionStringProvider.getMarketFieldName(marketOperand.getRecordField()));
        stringBuilder.append("(");//$NON-NLS$
        stringBuilder.append("\"");//$NON-NLS$
        stringBuilder.append(marketOperand.getSymbol());
        stringBuilder.append("\"");//$NON-NLS$
        stringBuilder.append(")");//$NON-NLS$
    }
    public void visitNotificationTypes(ListTO notificationTypes) {
    }
    public void visitStringExpression(String value) {
    }
    public void visitValueOperand(ValueOperandTO valueOperand) {
        // The operand's value is turned into text by LongDecimal.toString rather than by
        // String.valueOf.
        stringBuilder.append(LongDecimal.toString(valueOperand.getValue()));
    }
}
