package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.order.ordergroups.OrderGroupsRequestTO;
import com.fenvetro.dxmarket.api.order.ordergroups.OrderGroupsResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class OrderGroupsLO extends AbstractAutostartLO {

    private OrderGroupsLO(String id) {
        this(id, new OrderGroupsResponseTO());
    }

    public OrderGroupsLO(String id, UpdateResponse initial) {
        super(id, initial);
    }

    public static OrderGroupsLO getInstance(LiveObjectRegistry liveObjectRegistry) {
        return getInstance(liveObjectRegistry, "orderGroups");
    }

    public static OrderGroupsLO getInstance(LiveObjectRegistry liveObjectRegistry, String id) {
        OrderGroupsLO lo = (OrderGroupsLO) liveObjectRegistry.getLiveObject(id);

        if (lo == null) {
            lo = new OrderGroupsLO(id);
            liveObjectRegistry.register(lo);
        }

        return lo;
    }

    @Override
    public ChangeRequest newChangeRequest() {
        OrderGroupsRequestTO request = (OrderGroupsRequestTO) super.newChangeRequest();
        // Set on every order-groups request, because each build path goes through this override.
        request.setDummy("a");
        return request;
    }

    public OrderGroupsRequestTO newOrderGroupsRequest() {
        // The call dispatches to the override above, so the returned request already carries the
        // dummy value.
        return (OrderGroupsRequestTO) newChangeRequest();
    }

}
