/*
 * Market-order issue action that adds nothing of its own; its constructor passes the request
 * context, the client's live-object listener and the editor model straight to IssueOrderAction.
 */
package com.fenvetro.dxmarket.client.model.order.twoclick;

import com.fenvetro.dxmarket.client.model.atomic.AtomicRequestContext;
import com.fenvetro.dxmarket.client.model.atomic.IssueOrderAction;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.mobtr.model.LiveObjectListener;

public class IssueMarketOrderAction extends IssueOrderAction {
    public IssueMarketOrderAction(AtomicRequestContext context, LiveObjectListener clientLiveObjectListener, OrderEditorModel orderEditorModel) {
        super(context, clientLiveObjectListener, orderEditorModel);
    }
}
