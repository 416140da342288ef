/*
 * Handshake error listener whose onError does nothing, for callers that must supply one.
 */
package com.fenvetro.dxmarket.client.session.lo;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.client.application.auth.HandshakeErrorListener;

public class EmptyErrorListener implements HandshakeErrorListener {
    @Override
    public void onError(ErrorTO errorTO) {
        // ignore
    }
}
