/*
 * A registry-cached live object for authentication actions. It does not start itself, so requests
 * are built on demand by callers.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.authentication.AuthActionRequestTO;
import com.fenvetro.dxmarket.api.authentication.AuthActionResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class AuthLO extends AbstractLO {

    private AuthLO(String name) {
        super(name, new AuthActionResponseTO());
    }

    public AuthLO(String name, UpdateResponse response) {
        super(name, response);
    }

    /**
     * Registers a new instance only when the registry has nothing under the name. Otherwise it
     * returns the existing instance cast to AuthLO.
     */
    public static AuthLO getInstance(LiveObjectRegistry lor, String name) {
        AuthLO lo = (AuthLO) lor.getLiveObject(name);
        if (lo == null) {
            lo = new AuthLO(name);
            lor.register(lo);
        }
        return lo;
    }

    public static AuthLO getInstance(LiveObjectRegistry lor) {
        return getInstance(lor, "Auth");
    }

    /**
     * Goes through the inherited newChangeRequest, which must produce an AuthActionRequestTO.
     */
    public AuthActionRequestTO constructAuthActionRequest() {
        return (AuthActionRequestTO) newChangeRequest();
    }
}
