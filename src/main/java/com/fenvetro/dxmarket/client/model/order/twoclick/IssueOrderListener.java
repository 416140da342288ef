/*
 * Outcome callback for issuing an order: onSuccess receives the issue details, and onFail receives
 * the error.
 */
package com.fenvetro.dxmarket.client.model.order.twoclick;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.editor.OrderIssueDetailsTO;

public interface IssueOrderListener {
    void onSuccess(OrderIssueDetailsTO orderIssueDetailsTO);
    void onFail(ErrorTO errorTO);
}
