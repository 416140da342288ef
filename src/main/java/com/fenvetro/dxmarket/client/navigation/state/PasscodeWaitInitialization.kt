/*
 * Starts passcode setup by passing the PasscodeWaitModel to the delegate's offerSetPasscode.
 */
package com.fenvetro.dxmarket.client.navigation.state

import com.fenvetro.dxmarket.client.navigation.state.authorized.PasscodeWaitModel

internal fun LoginModelDelegate.waitPasscodeInitialization(model: PasscodeWaitModel) {
    offerSetPasscode(model)
}
