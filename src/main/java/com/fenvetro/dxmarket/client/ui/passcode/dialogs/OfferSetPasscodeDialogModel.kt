/*
 * Declares the two actions a passcode-offer dialog can trigger: cancelling, or going on to set a
 * passcode.
 */
package com.fenvetro.dxmarket.client.ui.passcode.dialogs

interface OfferSetPasscodeDialogModel {

    fun cancel()
    fun setPasscode()
}
