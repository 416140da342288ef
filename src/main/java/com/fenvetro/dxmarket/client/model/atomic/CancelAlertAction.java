/*
 * Cancels one alert by id. It builds an alert action request on an AlertActionLO and marks it
 * CANCEL, using the same request type as the create and modify alert actions.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.alert.actions.AlertActionEnum;
import com.fenvetro.dxmarket.api.alert.actions.AlertActionRequestTO;
import com.fenvetro.dxmarket.client.model.lo.AlertActionLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class CancelAlertAction extends AbstractAtomicRequestPerformer {
    /**
     * Only the id is needed here; a cancel request carries no alert template.
     */
    private final long alertId;

    public CancelAlertAction(AtomicRequestContext context, LiveObjectListener listener, long alertId) {
        super(context, listener);
        this.alertId = alertId;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        AlertActionRequestTO request = ((AlertActionLO)liveObject).newAlertActionRequest();
        request.setAlertId(alertId);
        // The action type, not the request class, marks this shared request as a cancellation.
        request.setAlertActionType(AlertActionEnum.CANCEL);
        return request;
    }

    @Override
    public LiveObject constructLiveObject(String id, LiveObjectRegistry registry) {
        return AlertActionLO.getInstance(registry, id);
    }
}
