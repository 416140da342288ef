package com.fenvetro.dxmarket.api.editor;

import com.fenvetro.dxmarket.api.ErrorTO;

/**
 * Receives the one part an order editor response carries; see OrderEditorResponse.visitWith.
 */
public interface OrderEditorResponseVisitor {

    void onValidationResponse(OrderValidationDetailsTO validationDetails);

    void onIssueResponse(OrderIssueDetailsTO issueDetails);

    void onErrorResponse(ErrorTO error);
}
