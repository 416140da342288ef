package com.fenvetro.dxmarket.client.application.auth;

/**
 * Logs in again on its own once the session is back; returns whether a login was started.
 */
public interface AutoLoginPerformer {

    boolean performAutoLogin(AuthManager manager);
}
