/*
 * Turns auth action results into state holder changes: a login result sets logged in or logged
 * out, and a logout always sets logged out.
 */
package com.fenvetro.dxmarket.client.application.auth;

import com.fenvetro.dxmarket.api.authentication.AuthActionVisitorAdapter;
import com.fenvetro.dxmarket.api.authentication.AuthResultTO;
import com.fenvetro.dxmarket.api.authentication.CredentialsTO;
import com.fenvetro.dxmarket.client.application.ApplicationStateHolder;

public class StateModifierVisitor extends AuthActionVisitorAdapter {
    private final ApplicationStateHolder stateHolder;

    public StateModifierVisitor(ApplicationStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    public ApplicationStateHolder getStateHolder() {
        return stateHolder;
    }

    @Override
    public void processLoginWithResult(CredentialsTO credentials, AuthResultTO result) {
        // A failed login sets logged out, so a later retry starts from a consistent auth state.
        stateHolder.changeAuthStateTo(result.isSuccessful() ? ApplicationStateHolder.AUTH_LOGGED_IN : ApplicationStateHolder.AUTH_LOGGED_OUT);
    }

    @Override
    public void processLogoutWithResult(AuthResultTO result) {
        stateHolder.changeAuthStateTo(ApplicationStateHolder.AUTH_LOGGED_OUT);
    }
}
