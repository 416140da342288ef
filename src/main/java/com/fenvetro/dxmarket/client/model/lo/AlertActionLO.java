/*
 * A registry-cached live object for alert actions. It does not start itself, so a request is sent
 * only when a caller builds one and submits it.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.alert.actions.AlertActionRequestTO;
import com.fenvetro.dxmarket.api.alert.actions.AlertActionResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class AlertActionLO extends AbstractLO {

    private AlertActionLO(String name) {
        super(name, new AlertActionResponseTO());
    }

    public AlertActionLO(String name, UpdateResponse response) {
        super(name, response);
    }

    /**
     * Creates and registers an instance only if nothing is registered under the name. This
     * overload has no default name.
     */
    public static AlertActionLO getInstance(LiveObjectRegistry lor, String name) {
        AlertActionLO lo = (AlertActionLO) lor.getLiveObject(name);
        if (lo == null) {
            lo = new AlertActionLO(name);
            lor.register(lo);
        }
        return lo;
    }

    /**
     * The request comes from the inherited newChangeRequest, which must produce an
     * AlertActionRequestTO for the cast to succeed.
     */
    public AlertActionRequestTO newAlertActionRequest() {
        return (AlertActionRequestTO) newChangeRequest();
    }
}
