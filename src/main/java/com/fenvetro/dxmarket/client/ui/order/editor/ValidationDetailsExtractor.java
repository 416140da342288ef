/*
 * Visitor that keeps only the validation details from an order editor response. Visiting a
 * validation response stores it, while error and issue responses leave the stored value as it was.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponseVisitor;
import com.fenvetro.dxmarket.api.editor.OrderIssueDetailsTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;

public class ValidationDetailsExtractor implements OrderEditorResponseVisitor {

    private OrderValidationDetailsTO details;

    /**
     * Null until a validation response has been visited; after several visits it holds the most
     * recent one.
     */
    public OrderValidationDetailsTO getDetails() {
        return details;
    }

    @Override
    public void onValidationResponse(OrderValidationDetailsTO orderValidationDetailsTO) {
        this.details = orderValidationDetailsTO;
    }

    @Override
    public void onErrorResponse(ErrorTO errorTO) {
    }

    @Override
    public void onIssueResponse(OrderIssueDetailsTO orderIssueDetailsTO) {
    }
}
