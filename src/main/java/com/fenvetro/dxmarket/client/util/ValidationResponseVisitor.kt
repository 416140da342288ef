/*
 * Base visitor for order-editor responses that ignores issue and error responses, so subclasses
 * only implement onValidationResponse, whose argument may be null.
 */
package com.fenvetro.dxmarket.client.util

import com.fenvetro.dxmarket.api.ErrorTO
import com.fenvetro.dxmarket.api.editor.OrderEditorResponseVisitor
import com.fenvetro.dxmarket.api.editor.OrderIssueDetailsTO
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO

abstract class ValidationResponseVisitor : OrderEditorResponseVisitor {

    override fun onIssueResponse(issue: OrderIssueDetailsTO?) = Unit

    override fun onErrorResponse(error: ErrorTO?) = Unit

    abstract override fun onValidationResponse(validation: OrderValidationDetailsTO?)
}
