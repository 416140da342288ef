/*
 * Modifies an existing alert. The request carries both the replacement template and the target
 * alert id, with the action type MODIFY.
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

public class ModifyAlertAction extends AbstractAtomicRequestPerformer {
    private final AlertTemplateTO alertTemplate;
    private final long alertId;

    public ModifyAlertAction(AtomicRequestContext context, LiveObjectListener listener, AlertTemplateTO alertTemplate,
            long alertId) {
        super(context, listener);
        this.alertTemplate = alertTemplate;
        this.alertId = alertId;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        AlertActionRequestTO request = ((AlertActionLO)liveObject).newAlertActionRequest();
        request.setAlertTemplateTO(alertTemplate);
        // Unlike the create and cancel actions, which each set only one of these, this request
        // sets both the template and the alert id.
        request.setAlertId(alertId);
        request.setAlertActionType(AlertActionEnum.MODIFY);
        return request;
    }

    @Override
    public LiveObject constructLiveObject(String id, LiveObjectRegistry registry) {
        // Uses the same live object class as the create and cancel alert actions.
        return AlertActionLO.getInstance(registry, id);
    }
}
