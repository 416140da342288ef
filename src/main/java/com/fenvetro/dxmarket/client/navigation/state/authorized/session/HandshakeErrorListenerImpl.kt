/*
 * Turns a handshake error into one line of text holding its code and message. It writes that line
 * to the debug login log, then passes both the raw error and the text to the callback given at
 * construction.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.session

import com.fenvetro.dxmarket.api.ErrorTO
import com.fenvetro.dxmarket.client.application.auth.HandshakeErrorListener
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginProcessDebugLog

class HandshakeErrorListenerImpl(
    private val onErrorAction: (ErrorTO, String) -> Unit
) : HandshakeErrorListener {
    override fun onError(error: ErrorTO) {
        val normalizedErrorMessage = "Handshake error + code: ${error.errorCode}, message: ${error.message}"
        LandabexLogger.log(LoginProcessDebugLog(HandshakeErrorListenerImpl::class, normalizedErrorMessage))
        onErrorAction.invoke(error, normalizedErrorMessage)
    }
}
