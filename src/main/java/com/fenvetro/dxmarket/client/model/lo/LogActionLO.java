package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.log.LogActionRequestTO;
import com.fenvetro.dxmarket.api.log.LogActionResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class LogActionLO extends AbstractLO {

    public LogActionLO(String id) {
        this(id, new LogActionResponseTO());
    }

    public LogActionLO(String id, UpdateResponse initial) {
        super(id, initial);
    }

    public static LogActionLO getInstance(LiveObjectRegistry liveObjectRegistry) {
        return getInstance(liveObjectRegistry, "LogActionLO");
    }

    public static LogActionLO getInstance(LiveObjectRegistry liveObjectRegistry, String id) {
        // Lookup-or-create: a new object is built and registered only when the registry returns
        // null for this id.
        LogActionLO lo = (LogActionLO) liveObjectRegistry.getLiveObject(id);

        if (lo == null) {
            lo = new LogActionLO(id);
            liveObjectRegistry.register(lo);
        }

        return lo;
    }

    public LogActionRequestTO newOrderEditorRequest() {
        return (LogActionRequestTO) newChangeRequest();
    }
}
