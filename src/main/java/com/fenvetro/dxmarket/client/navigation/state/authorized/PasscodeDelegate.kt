/*
 * Declares a single callback that offers passcode setup with a wait model.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

interface PasscodeDelegate {
    fun offerSetPasscode(passcodeWaitModel: PasscodeWaitModel)
}
