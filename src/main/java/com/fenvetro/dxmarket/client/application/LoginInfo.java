/*
 * Contract for stored login credentials: whether they are filled, how to update them, and a
 * visitor reacting to auth results.
 */
package com.fenvetro.dxmarket.client.application;

import com.fenvetro.dxmarket.api.authentication.AuthActionVisitor;
import com.fenvetro.dxmarket.api.authentication.CredentialsTO;

public interface LoginInfo {
    AuthActionVisitor getActionVisitor();

    CredentialsTO getCurrentCredentials();

    boolean isFilled();

    void setCurrentCredentials(CredentialsTO matches);
}
