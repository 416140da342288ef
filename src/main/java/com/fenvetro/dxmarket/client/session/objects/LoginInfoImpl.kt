/*
 * Keeps the current credentials in a mutable field that setCurrentCredentials replaces. isFilled
 * reports whether they differ from CredentialsTO.EMPTY.
 */
package com.fenvetro.dxmarket.client.session.objects

import com.fenvetro.dxmarket.api.authentication.AuthActionVisitor
import com.fenvetro.dxmarket.api.authentication.AuthActionVisitorAdapter
import com.fenvetro.dxmarket.api.authentication.CredentialsTO
import com.fenvetro.dxmarket.client.application.LoginInfo

class LoginInfoImpl(private var credentials: CredentialsTO) : LoginInfo {

    /**
     * A new adapter is created on each call.
     */
    override fun getActionVisitor(): AuthActionVisitor = AuthActionVisitorAdapter()

    override fun getCurrentCredentials(): CredentialsTO {
        return credentials
    }

    override fun setCurrentCredentials(newCredentials: CredentialsTO) {
        credentials = newCredentials
    }

    override fun isFilled(): Boolean {
        // Uses equals, so a value equal to EMPTY also counts as unfilled.
        return credentials != CredentialsTO.EMPTY
    }
}
