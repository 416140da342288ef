/*
 * Provides the WhatsApp URL live object, one per request id in the registry, with a fixed default
 * id. Each request it creates, whether from newChangeRequest or newRequest, has its field filled
 * before it is returned, and getWhatsAppUrlResponse casts the current value to the URL response
 * type.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.contactus.WhatsAppUrlRequestTO;
import com.fenvetro.dxmarket.api.contactus.WhatsAppUrlResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class WhatsAppUrlLO extends AbstractLO {

    /**
     * Every caller of this overload shares the instance kept under the fixed id "WhatsAppUrl".
     */
    public static WhatsAppUrlLO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "WhatsAppUrl");
    }

    public WhatsAppUrlLO(String requestId, UpdateResponse response) {
        super(requestId, response);
    }

    public WhatsAppUrlResponseTO getWhatsAppUrlResponse() {
        return (WhatsAppUrlResponseTO) getCurrent();
    }

    @Override
    public ChangeRequest newChangeRequest() {
        final WhatsAppUrlRequestTO request = (WhatsAppUrlRequestTO)super.newChangeRequest();
        // fill the request field with a placeholder value
        request.setDummy("a");
        return request;
    }

    /**
     * Routes through the overridden newChangeRequest, so the returned request already has its
     * field set.
     */
    public WhatsAppUrlRequestTO newRequest() {
        return (WhatsAppUrlRequestTO) newChangeRequest();
    }

    private WhatsAppUrlLO(String requestId) {
        // Delegates to the public constructor with an empty response, so getCurrent has a value of
        // the expected type from the start.
        this(requestId, new WhatsAppUrlResponseTO());
    }

    public static WhatsAppUrlLO getInstance(LiveObjectRegistry registry, String requestId) {
        // The entry under requestId must be of this class, or the cast throws ClassCastException.
        WhatsAppUrlLO ws = (WhatsAppUrlLO) registry.getLiveObject(requestId);
        if (ws == null) {
            ws = new WhatsAppUrlLO(requestId);
            registry.register(ws);
        }
        return ws;
    }


}
