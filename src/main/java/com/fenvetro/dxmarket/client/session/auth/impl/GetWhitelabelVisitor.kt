/*
 * Captures the white label from a login result when passed to an auth action's visit, converting
 * the raw value into a WhitelabelName.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

import com.fenvetro.dxmarket.api.authentication.AuthActionVisitorAdapter
import com.fenvetro.dxmarket.api.authentication.AuthResultTO
import com.fenvetro.dxmarket.api.authentication.CredentialsTO
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName

internal class GetWhitelabelVisitor : AuthActionVisitorAdapter() {
    private var _whitelabel: WhitelabelName? = null

    /**
     * Reading this before any login result has been visited throws NullPointerException.
     */
    val whitelabel: WhitelabelName
        get() = _whitelabel!!


    override fun processLoginWithResult(credentials: CredentialsTO, result: AuthResultTO) {
        // Runs for failed logins too, and each visited login overwrites the previous value.
        _whitelabel = WhitelabelName.toWhitelabelName(result.data.whiteLabel)
    }
}
