package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.api.order.OrdersRequestTO;
import com.fenvetro.dxmarket.api.order.OrdersResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class OrdersLO extends AbstractAutostartLO {

    private OrdersLO(String id) {
        this(id, new OrdersResponseTO());
    }

    public OrdersLO(String id, UpdateResponse initial) {
        super(id, initial);
    }

    public static OrdersLO getInstance(LiveObjectRegistry liveObjectRegistry) {
        return getInstance(liveObjectRegistry, "Orders");
    }

    public static OrdersLO getInstance(LiveObjectRegistry liveObjectRegistry, String id) {
        OrdersLO lo = (OrdersLO) liveObjectRegistry.getLiveObject(id);

        if (lo == null) {
            lo = new OrdersLO(id);
            liveObjectRegistry.register(lo);
        }

        return lo;
    }


    public OrdersRequestTO constructOrdersRequest() {
        return (OrdersRequestTO) newChangeRequest();
    }

    public OrderTO getOrderTO(String orderId) {
        // The orders are a list of lists; the nested scan returns the first OrderTO whose id
        // matches. Example: with groups [[o1, o2], [o3]], a search for o3 checks o1 and o2, then
        // returns o3 from the second group; with no match it returns OrderTO.EMPTY, never null.
        ListTO list = getOrders().getOrders();
        for (int i = 0; i < list.size(); i++) {
            ListTO list2 = (ListTO) list.get(i);
            for (int j = 0; j < list2.size(); j++) {
                OrderTO orderTO = (OrderTO) list2.get(j);
                if(orderTO.getOrderId().equals(orderId)) {
                    return orderTO;
                }
            }
        }

        return OrderTO.EMPTY;
    }

    public OrdersResponseTO getOrders() {
        return  (OrdersResponseTO) getCurrent();
    }

    @Override
    public ChangeRequest newChangeRequest() {
        OrdersRequestTO request = (OrdersRequestTO) super.newChangeRequest();
        // Every orders request carries this value, because constructOrdersRequest also dispatches
        // here.
        request.setDummy("new_format");
        return request;
    }

}
