/*
 * Keypad-side contract the controller uses to toggle the delete and biometrics keys.
 */
package com.fenvetro.dxmarket.client.ui.passcode.ui

interface PasscodeKeyboard {
    fun setDeleteButtonVisibility(isVisible: Boolean)
    fun enableBiometricsButton(isVisible: Boolean, biometricsClicked: () -> Unit)
}
