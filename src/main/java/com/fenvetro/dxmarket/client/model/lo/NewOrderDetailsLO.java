package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.editor.confirmation.NewOrderDetailsResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class NewOrderDetailsLO extends AbstractLO {
    public NewOrderDetailsLO(String id, UpdateResponse initial) {
        super(id, initial);
    }

    public static NewOrderDetailsLO getInstance(LiveObjectRegistry liveObjectRegistry) {
        return getInstance(liveObjectRegistry, "NewOrderDetails");
    }

    private static NewOrderDetailsLO getInstance(LiveObjectRegistry liveObjectRegistry, String id) {
        // Lookup-or-create: a new object is registered only when the registry returns null for the
        // id.
        NewOrderDetailsLO lo = (NewOrderDetailsLO) liveObjectRegistry.getLiveObject(id);

        if (lo == null) {
            lo = new NewOrderDetailsLO(id);
            liveObjectRegistry.register(lo);
        }

        return lo;
    }

    public NewOrderDetailsResponseTO getDetails() {
        return (NewOrderDetailsResponseTO) getCurrent();
    }

    private NewOrderDetailsLO(String id) {
        this(id, new NewOrderDetailsResponseTO());
    }

}
