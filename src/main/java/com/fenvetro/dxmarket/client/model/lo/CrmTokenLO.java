/*
 * An autostarting, registry-cached live object for the token. The first listener triggers a
 * request, and reconcile resends one while listeners remain.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.authentication.CrmTokenRequestTO;
import com.fenvetro.dxmarket.api.authentication.CrmTokenResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class CrmTokenLO extends AbstractAutostartLO {

    private CrmTokenLO(String name) {
        super(name, new CrmTokenResponseTO());
    }

    public CrmTokenLO(String name, UpdateResponse response) {
        super(name, response);
    }

    /**
     * Registers a new instance only when the name is absent, so every caller asking for the same
     * name shares one object.
     */
    public static CrmTokenLO getInstance(LiveObjectRegistry lor, String name) {
        CrmTokenLO lo = (CrmTokenLO) lor.getLiveObject(name);
        if (lo == null) {
            lo = new CrmTokenLO(name);
            lor.register(lo);
        }
        return lo;
    }

    public static CrmTokenLO getInstance(LiveObjectRegistry lor) {
        // The default registry key is "tokenRefresh", not the class name.
        return getInstance(lor, "tokenRefresh");
    }

    /**
     * Goes through the overridden newChangeRequest, so the dummy value is already set.
     */
    public CrmTokenRequestTO constructCrmTokenRequest() {
        return (CrmTokenRequestTO) newChangeRequest();
    }

    /**
     * This override is the one used by the autostart logic, so every request sent on subscribe or
     * on reconcile carries the constant dummy value.
     */
    @Override
    public ChangeRequest newChangeRequest() {
        CrmTokenRequestTO request = (CrmTokenRequestTO) super.newChangeRequest();
        request.setDummy("a");
        return request;
    }
}
