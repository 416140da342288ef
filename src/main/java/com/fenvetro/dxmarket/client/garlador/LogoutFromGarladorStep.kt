package com.fenvetro.dxmarket.client.garlador

/**
 * Ends the Garlador session started by LoginToGarladorStep.
 */
interface LogoutFromGarladorStep {

    fun logout()
}
