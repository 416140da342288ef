/*
 * Callback set for walking an alert template: each template element reports itself through the one
 * method matching its kind, as ArithmeticExpressionTO, ArithmeticOperatorEnum and
 * ComparatorOperatorEnum do in their visitBy methods. Some callbacks take plain values, such as an
 * expiration long or a description string, instead of a transfer object.
 */
package com.fenvetro.dxmarket.api.alert.expression;

import com.fenvetro.dxmarket.api.alert.AlertTypeEnum;
import com.fenvetro.mobtr.api.ListTO;

/**
 * Visitor interface for alert templates.
 */
public interface AlertTemplateVisitor {
    void visitCondition(AlertExpressionTO condition);

    void visitExpiration(long expirationDate);

    void visitDescription(String description);

    void visitNotificationTypes(ListTO notificationTypes);

    void visitComparisonOperator(ComparatorOperatorEnum comparatorOperatorEnum);

    void visitArithmeticOperator(ArithmeticOperatorEnum arithmeticOperatorEnum);

    void visitStringExpression(String stringExpression);

    void visitAlertExpression(AlertExpressionTO alertExpressionTO);

    void visitMarketOperand(MarketOperandTO marketOperandTO);

    void visitValueOperand(ValueOperandTO valueOperandTO);

    void visitAllAnyType(BooleanOperatorEnum allAnyType);

    void visitAlertType(AlertTypeEnum alertType);
}
