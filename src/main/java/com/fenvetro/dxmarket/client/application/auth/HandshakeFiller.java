package com.fenvetro.dxmarket.client.application.auth;

import com.fenvetro.dxmarket.api.HandshakeRequestTO;

/**
 * Puts the client's details into a handshake request before it is sent.
 */
public interface HandshakeFiller {

    void fillHandshakeRequest(HandshakeRequestTO request);
}
