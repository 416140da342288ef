/*
 * Sends signal restriction navigation on to the home screen presenter.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions

import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.deposit.DepositButtonClickAvaLog

class SignalRestrictionNavigatorImpl(private val homeScreenPresenter: HomeScreenPresenter) :
    SignalRestrictionNavigator {
    override fun openDeposit() {
        // Only the deposit route logs a click event, tagged with the signal restrictions source.
        // It logs before the presenter opens the deposit screen.
        LandabexLogger.log(DepositButtonClickAvaLog(DepositButtonClickAvaLog.Source.SIGNAL_RESTRICTIONS))
        homeScreenPresenter.openDeposit()
    }

    override fun openChat(metaFields: Map<String, String>) = homeScreenPresenter.openLiveChat(metaFields)

    override fun openUpgradeToReal() = homeScreenPresenter.openUpgradeToReal()
}
