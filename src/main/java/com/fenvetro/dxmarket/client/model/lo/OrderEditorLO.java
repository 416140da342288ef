package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.editor.OrderEditorRequest;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponse;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class OrderEditorLO extends AbstractLO {

    public OrderEditorLO(String id) {
        this(id, new OrderEditorResponse());
    }

    public OrderEditorLO(String id, UpdateResponse initial) {
        super(id, initial);
    }

    public static OrderEditorLO getInstance(LiveObjectRegistry liveObjectRegistry) {
        return getInstance(liveObjectRegistry, "OrderEditor");
    }

    public static OrderEditorLO getInstance(LiveObjectRegistry liveObjectRegistry, String id) {
        // The cast throws ClassCastException if a live object of another type is registered under
        // this id.
        OrderEditorLO lo = (OrderEditorLO) liveObjectRegistry.getLiveObject(id);

        if (lo == null) {
            lo = new OrderEditorLO(id);
            liveObjectRegistry.register(lo);
        }

        return lo;
    }

    public OrderEditorRequest newOrderEditorRequest() {
        return (OrderEditorRequest) newChangeRequest();
    }
}
