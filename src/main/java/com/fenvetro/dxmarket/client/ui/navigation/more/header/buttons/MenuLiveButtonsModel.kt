/*
 * Wraps a live buttons model so that presses from the menu are logged before the wrapped model
 * handles them.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons

import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.ButtonPressedEventLog
import com.fenvetro.dxmarket.client.util.log.events.impl.deposit.DepositButtonClickAvaLog

class MenuLiveButtonsModel(
    private val wrapped: SwitchableButtonsModel.Live
) : SwitchableButtonsModel.Live {
    override fun onDeposit() {
        ButtonPressedEventLog.fire("deposit_button_menu")
        // The MENU source separates these deposit clicks from the BALANCE ones.
        LandabexLogger.log(DepositButtonClickAvaLog(DepositButtonClickAvaLog.Source.MENU))
        wrapped.onDeposit()
    }

    override fun onWithdraw() {
        ButtonPressedEventLog.fire("withdrawal_button_menu")
        wrapped.onWithdraw()
    }
}
