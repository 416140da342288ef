package com.fenvetro.dxmarket.api.authentication.state;

/**
 * Receives the state of an AuthStateTO from AuthStateTO.visitBy.
 */
public interface AuthStateVisitor {

    void processAuthenticated();

    void processNotAuthenticated();
}
