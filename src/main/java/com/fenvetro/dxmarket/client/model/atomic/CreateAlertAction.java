/*
 * Creates an alert from a template by sending an alert action request of type CREATE through the
 * AlertActionLO.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.alert.AlertTemplateTO;
import com.fenvetro.dxmarket.api.alert.actions.AlertActionEnum;
import com.fenvetro.dxmarket.api.alert.actions.AlertActionRequestTO;
import com.fenvetro.dxmarket.client.model.lo.AlertActionLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class CreateAlertAction extends AbstractAtomicRequestPerformer {
    private final AlertTemplateTO alertTemplate;

    public CreateAlertAction(AtomicRequestContext context, LiveObjectListener listener, AlertTemplateTO alertTemplate) {
        super(context, listener);
        this.alertTemplate = alertTemplate;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        AlertActionRequestTO request = ((AlertActionLO)liveObject).newAlertActionRequest();
        // No alert id is set here, unlike the modify and cancel actions; only the template and the
        // action type go into the request.
        request.setAlertTemplateTO(alertTemplate);
        request.setAlertActionType(AlertActionEnum.CREATE);
        return request;
    }

    @Override
    public LiveObject constructLiveObject(String id, LiveObjectRegistry registry) {
        // Uses the same live object class as the cancel and modify alert actions.
        return AlertActionLO.getInstance(registry, id);
    }
}
