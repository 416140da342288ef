package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.order.OrderIssueRequestTO;
import com.fenvetro.dxmarket.api.order.OrderIssueResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class OrderIssueLO extends AbstractLO {
    public OrderIssueLO(String id, UpdateResponse initial) {
        super(id, initial);
    }

    public static OrderIssueLO getInstance(LiveObjectRegistry liveObjectRegistry) {
        return getInstance(liveObjectRegistry, "OrderIssue");
    }

    public static OrderIssueLO getInstance(LiveObjectRegistry liveObjectRegistry, String id) {
        OrderIssueLO lo = (OrderIssueLO) liveObjectRegistry.getLiveObject(id);

        if (lo == null) {
            lo = new OrderIssueLO(id);
            liveObjectRegistry.register(lo);
        }

        return lo;
    }

    /**
     * Private, so creation by id alone goes through getInstance, which registers the new object.
     */
    private OrderIssueLO(String id) {
        super(id, new OrderIssueResponseTO());
    }

    public OrderIssueRequestTO newOrderIssueRequest() {
        return (OrderIssueRequestTO) newChangeRequest();
    }
}
