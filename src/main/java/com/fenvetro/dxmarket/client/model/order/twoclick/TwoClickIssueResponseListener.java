/*
 * Maps editor responses onto IssueOrderListener: error responses become onFail, and issue
 * responses become onSuccess.
 */
package com.fenvetro.dxmarket.client.model.order.twoclick;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponseVisitor;
import com.fenvetro.dxmarket.api.editor.OrderIssueDetailsTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;

class TwoClickIssueResponseListener implements OrderEditorResponseVisitor {
    private final IssueOrderListener listener;

    public TwoClickIssueResponseListener(IssueOrderListener issueOrderListener) {
        this.listener = issueOrderListener;
    }

    @Override
    public void onErrorResponse(ErrorTO error) {
        listener.onFail(error);
    }

    @Override
    public void onIssueResponse(OrderIssueDetailsTO details) {
        listener.onSuccess(details);
    }

    @Override
    public void onValidationResponse(OrderValidationDetailsTO details) {

    }
}
