/*
 * Handshake live object, kept in a LiveObjectRegistry under "Handshake" or a given id and created
 * with an empty HandshakeResponseTO when the lookup gives null. It extends AbstractLO and does not
 * override newChangeRequest.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.HandshakeRequestTO;
import com.fenvetro.dxmarket.api.HandshakeResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class HandshakeLO extends AbstractLO {

    public static HandshakeLO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "Handshake");
    }

    public static HandshakeLO getInstance(LiveObjectRegistry registry, String id) {
        HandshakeLO instance = (HandshakeLO)registry.getLiveObject(id);
        if (instance == null)
            registry.register(instance = new HandshakeLO(id));
        return instance;
    }

    public HandshakeLO(String id, UpdateResponse emptyResponse) {
        super(id, emptyResponse);
    }

    private HandshakeLO(String id) {
        this(id, new HandshakeResponseTO());
    }

    public HandshakeResponseTO getHandshakeResponse() {
        return (HandshakeResponseTO)getCurrent();
    }

    public HandshakeRequestTO newHandshakeRequest() {
        // Returns the inherited newChangeRequest result cast to HandshakeRequestTO; a request of
        // any other type throws ClassCastException.
        return (HandshakeRequestTO)newChangeRequest();
    }
}
