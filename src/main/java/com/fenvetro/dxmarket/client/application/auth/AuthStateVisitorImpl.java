package com.fenvetro.dxmarket.client.application.auth;

import com.fenvetro.dxmarket.api.HandshakeResponseTO;
import com.fenvetro.dxmarket.api.authentication.state.AuthStateVisitor;
import com.fenvetro.dxmarket.client.application.ApplicationStateHolder;

/**
 * Applies the auth state a handshake response reports: the session id it carries is kept for the
 * next handshake, and the holder's auth bits follow the reported state.
 */
class AuthStateVisitorImpl implements AuthStateVisitor {
    private final AuthManager manager;
    private final HandshakeResponseTO handshake;

    AuthStateVisitorImpl(AuthManager manager, HandshakeResponseTO handshake) {
        this.manager = manager;
        this.handshake = handshake;
    }

    @Override
    public void processAuthenticated() {
        ApplicationStateHolder stateHolder = manager.getStateHolder();
        stateHolder.setLastSessionId(handshake.getSessionId());
        stateHolder.changeAuthStateTo(ApplicationStateHolder.AUTH_LOGGED_IN);
    }

    @Override
    public void processNotAuthenticated() {
        ApplicationStateHolder stateHolder = manager.getStateHolder();
        stateHolder.setLastSessionId(handshake.getSessionId());
        stateHolder.changeAuthStateTo(ApplicationStateHolder.AUTH_LOGGED_OUT);
    }
}
