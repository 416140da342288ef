package com.fenvetro.dxmarket.api.alert.expression;

/**
 * Base interface for alert template elements that accept a visitor.
 */
public interface AlertExpression {
    /**
     * Implementations report themselves to the given visitor, along with any nested parts in
     * order.
     */
    void visitBy(AlertTemplateVisitor templateVisitor);
}
