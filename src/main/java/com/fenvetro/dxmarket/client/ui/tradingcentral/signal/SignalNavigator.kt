/*
 * Declares the two signal screens that can be opened: the disclaimer dialog and the details
 * screen.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

interface SignalNavigator {
    fun showDisclaimerDialog(onConfirm: () -> Unit, onCancel: () -> Unit)
    fun showSignalDetails(model: SignalDetailsModel)
}
