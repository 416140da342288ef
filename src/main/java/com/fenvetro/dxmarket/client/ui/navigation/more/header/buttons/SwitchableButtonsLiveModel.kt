/*
 * Passes the live buttons' deposit and withdraw actions straight to navigation and keeps no state.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons

class SwitchableButtonsLiveModel(
    private val navigation: SwitchableButtonsNavigation
) : SwitchableButtonsModel.Live {

    override fun onDeposit() = navigation.openDeposit()

    override fun onWithdraw() {
        navigation.openWithdraw()
    }
}
