/*
 * Receives one ExpressionParser callback per value, variable or operation token, or emptyResult
 * when the token lists are mismatched or empty.
 */
package com.fenvetro.dxmarket.client.model.order.validation.parser;

interface AccumulatingTokenVisitor {
    void emptyResult();
    void visitOperation(int operation);
    void visitValue(long encodedDecimal);
    void visitVariable(int variable);
}
