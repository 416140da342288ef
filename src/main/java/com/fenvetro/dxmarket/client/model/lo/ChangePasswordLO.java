/*
 * A registry-cached live object for password changes. It sends nothing on its own; callers build a
 * request from it.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.user.ChangePasswordRequestTO;
import com.fenvetro.dxmarket.api.user.ChangePasswordResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class ChangePasswordLO extends AbstractLO {

    private ChangePasswordLO(String name) {
        super(name, new ChangePasswordResponseTO());
    }

    public ChangePasswordLO(String name, UpdateResponse response) {
        super(name, response);
    }

    /**
     * Registers a new instance only on a registry miss. The cast assumes that any existing entry
     * under the name is a ChangePasswordLO.
     */
    public static ChangePasswordLO getInstance(LiveObjectRegistry lor, String name) {
        ChangePasswordLO lo = (ChangePasswordLO) lor.getLiveObject(name);
        if (lo == null) {
            lo = new ChangePasswordLO(name);
            lor.register(lo);
        }
        return lo;
    }

    public static ChangePasswordLO getInstance(LiveObjectRegistry lor) {
        // The default registry key is "changePassword", which starts with a lowercase letter.
        return getInstance(lor, "changePassword");
    }

    /**
     * Goes through the inherited newChangeRequest, which must produce a ChangePasswordRequestTO.
     */
    public ChangePasswordRequestTO newChangePasswordRequest() {
        return (ChangePasswordRequestTO) newChangeRequest();
    }
}
