/*
 * Watches the live object that carries an order-issue response. On each data change it sets the
 * editor state back to ready. It then hands the current OrderEditorResponse to a
 * TwoClickIssueResponseListener, which relays errors and issue details to the IssueOrderListener.
 * The other lifecycle callbacks do nothing.
 */
package com.fenvetro.dxmarket.client.model.order.twoclick;

import com.fenvetro.dxmarket.api.editor.OrderEditorResponse;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponseVisitor;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelStateHandler;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;

public class TwoClickIssueLiveObjectListener implements LiveObjectListener {
    private final OrderEditorResponseVisitor responseVisitor;
    private final OrderEditorModelStateHandler stateHandler;

    public TwoClickIssueLiveObjectListener(IssueOrderListener issueOrderListener, OrderEditorModelStateHandler orderEditorModelStateHandler) {
        this.responseVisitor = new TwoClickIssueResponseListener(issueOrderListener);
        this.stateHandler = orderEditorModelStateHandler;
    }

    @Override
    public void becomeNotUpToDate(LiveObject liveObject) {

    }

    @Override
    public void becomeInactive(LiveObject liveObject) {

    }

    @Override
    public void becomeUpToDate(LiveObject liveObject) {

    }

    @Override
    public void dataChanged(LiveObject liveObject) {
        // Ready is restored before dispatching, so the model already accepts a new order when
        // onSuccess or onFail runs.
        stateHandler.setReady();

        // The cast requires the live object's current value to be an OrderEditorResponse; any
        // other value throws ClassCastException.
        OrderEditorResponse orderEditorResponse = (OrderEditorResponse) liveObject.getCurrent();
        orderEditorResponse.visitWith(responseVisitor);
    }
}
