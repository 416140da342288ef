/*
 * Requests a WhatsApp URL with no parameters: constructLiveObject fetches the WhatsAppUrlLO for an
 * id, and constructActionRequest returns that live object's new request unchanged.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.client.model.lo.WhatsAppUrlLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class WhatsAppUrlRequestAction extends AbstractAtomicRequestPerformer {

    public WhatsAppUrlRequestAction(AtomicRequestContext context, LiveObjectListener liveObjectListener) {
        super(context, liveObjectListener);
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        // If the live object is not a WhatsAppUrlLO, this cast throws ClassCastException; nothing
        // is set on the request, so its content is whatever newRequest produces.
        WhatsAppUrlLO whatsAppUrlLO = (WhatsAppUrlLO) liveObject;
        return whatsAppUrlLO.newRequest();
    }

    @Override
    public LiveObject constructLiveObject(String liveObjectId, LiveObjectRegistry registry) {
        return WhatsAppUrlLO.getInstance(registry, liveObjectId);
    }
}
