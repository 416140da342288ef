package com.fenvetro.dxmarket.api.authentication;

/**
 * Callbacks chosen by AuthActionTO.visitBy and visitWithResultBy according to its state. Exactly
 * one method is called per visit.
 */
public interface AuthActionVisitor {

    /**
     * Logic for AuthActionTO.setLogin
     * @param credentials
     * @param accountId
     * @param crmToken value of the CRM token
     * @return result of authentication
     */
    AuthResultTO processLogin(CredentialsTO credentials,
                              int accountId,
                              String crmToken);

    /**
     * Logic for AuthActionTO.setLogin
     * @param credentials
     * @param ret - AuthResultTO passed from AuthActionTO.visitWithResultBy
     */
    void processLoginWithResult(CredentialsTO credentials, AuthResultTO ret);


    /**
     * Logic for AuthActionTO.setLogout
     * @return result of authentication
     */
    AuthResultTO processLogout();

    /**
     * Logic for AuthActionTO.setLogout
     * @param ret - AuthResultTO passed from AuthActionTO.visitWithResultBy
     */
    void processLogoutWithResult(AuthResultTO ret);
}
