/*
 * An autostarting, registry-cached live object for the alert list. Its own requests carry the
 * constant dummy value.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.alert.AlertsRequestTO;
import com.fenvetro.dxmarket.api.alert.AlertsResponseTO;
import com.fenvetro.dxmarket.api.alert.actions.AlertActionRequestTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class AlertsLO extends AbstractAutostartLO {

    private AlertsLO(String name) {
        super(name, new AlertsResponseTO());
    }

    public AlertsLO(String name, UpdateResponse response) {
        super(name, response);
    }

    /**
     * Looks the name up in the registry and registers a new instance only on a miss.
     */
    public static AlertsLO getInstance(LiveObjectRegistry lor, String name) {
        AlertsLO lo = (AlertsLO) lor.getLiveObject(name);
        if (lo == null) {
            lo = new AlertsLO(name);
            lor.register(lo);
        }
        return lo;
    }

    public static AlertsLO getInstance(LiveObjectRegistry lor) {
        return getInstance(lor, "Alerts");
    }

    /**
     * Creates a plain AlertActionRequestTO directly instead of going through newChangeRequest. Its
     * type differs from the AlertsRequestTO this object sends, and no dummy value is set on it.
     */
    public AlertActionRequestTO constructAlertRequest() {
        return new AlertActionRequestTO();
    }

    public AlertsResponseTO getAlerts() {
        return (AlertsResponseTO) getCurrent();
    }

    /**
     * This override is the one used by the autostart logic when the first listener subscribes and
     * on reconcile.
     */
    @Override
    public ChangeRequest newChangeRequest() {
        AlertsRequestTO request = (AlertsRequestTO) super.newChangeRequest();
        request.setDummy("a");
        return request;
    }
}
