/*
 * Wraps a live buttons model so that presses from the balance area are logged before the wrapped
 * model acts on them.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons

import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.ButtonPressedEventLog
import com.fenvetro.dxmarket.client.util.log.events.impl.deposit.DepositButtonClickAvaLog

class BalanceLiveButtonsModel(
    private val wrapped: SwitchableButtonsModel.Live
) : SwitchableButtonsModel.Live {
    override fun onDeposit() {
        ButtonPressedEventLog.fire("deposit_button_balance")
        // Tags the deposit click with the BALANCE source, while the menu variant uses MENU.
        LandabexLogger.log(DepositButtonClickAvaLog(DepositButtonClickAvaLog.Source.BALANCE))
        wrapped.onDeposit()
    }

    override fun onWithdraw() {
        ButtonPressedEventLog.fire("withdrawal_button_balance")
        wrapped.onWithdraw()
    }
}
