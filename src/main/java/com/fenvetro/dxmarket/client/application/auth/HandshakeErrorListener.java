package com.fenvetro.dxmarket.client.application.auth;

import com.fenvetro.dxmarket.api.ErrorTO;

/**
 * Told about an error carried by a handshake response.
 */
public interface HandshakeErrorListener {

    void onError(ErrorTO error);
}
