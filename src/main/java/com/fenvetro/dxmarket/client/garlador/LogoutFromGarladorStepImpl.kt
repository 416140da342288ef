package com.fenvetro.dxmarket.client.garlador

import com.garlador.sdk.GarladorSDK

internal class LogoutFromGarladorStepImpl : LogoutFromGarladorStep {

    /**
     * Synchronous call; nothing is returned or logged.
     */
    override fun logout() {
        GarladorSDK.onLogout()
    }
}
