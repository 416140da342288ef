/*
 * Cancels an existing order by filling an order issue request with the account and the order's id
 * and setting the CANCEL editor action.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.order.OrderEditorAction;
import com.fenvetro.dxmarket.api.order.OrderIssueRequestTO;
import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.client.model.lo.OrderIssueLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class CancelOrderAction extends AbstractAtomicRequestPerformer {
    private final AccountTO account;
    /**
     * Only the order id is read from this object, and it is read when the request is built, not at
     * construction.
     */
    private final OrderTO order;

    public CancelOrderAction(AtomicRequestContext context, LiveObjectListener listener, AccountTO account, OrderTO order) {
        super(context, listener);
        this.account = account;
        this.order = order;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        // The live object must be the OrderIssueLO from constructLiveObject, or the cast fails.
        OrderIssueRequestTO request = ((OrderIssueLO)liveObject).newOrderIssueRequest();
        request.setAccount(account);
        request.setOrderId(order.getOrderId());
        // The action value, not the request type, marks this request as a cancellation.
        request.setAction(OrderEditorAction.CANCEL);
        return request;
    }

    @Override
    public LiveObject constructLiveObject(String id, LiveObjectRegistry registry) {
        return OrderIssueLO.getInstance(registry, id);
    }
}
