/*
 * Implements every AuthActionVisitor method by calling processDefault, which returns
 * AuthResultTO.EMPTY; the two WithResult methods discard that value and leave the passed result
 * untouched, so overriding processDefault changes the outcome of all four.
 */
package com.fenvetro.dxmarket.api.authentication;

public class AuthActionVisitorAdapter implements AuthActionVisitor {

    public AuthResultTO processDefault() {
        return AuthResultTO.EMPTY;
    }

    @Override
    public AuthResultTO processLogin(CredentialsTO credentials, int accountId, String crmToken) {
        return processDefault();
    }

    @Override
    public void processLoginWithResult(CredentialsTO credentials, AuthResultTO ret) {
        processDefault();
    }

    @Override
    public AuthResultTO processLogout() {
        return processDefault();
    }

    @Override
    public void processLogoutWithResult(AuthResultTO ret) {
        processDefault();
    }
}
