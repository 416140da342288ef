/*
 * Routes withdraw navigation to the home screen presenter, with each method being a single
 * delegating call.
 */
package com.fenvetro.dxmarket.client.ui.withdraw

import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter

class WithdrawNavigatorImpl(
    private val homeScreenPresenter: HomeScreenPresenter
) : WithdrawNavigator {

    override fun openDeposit() = homeScreenPresenter.openDeposit()

    /**
     * There is no trade-specific presenter call here, so a trade request opens the home screen.
     */
    override fun openTrade() = homeScreenPresenter.openHomeScreen()

    override fun openUploadDocs() = homeScreenPresenter.openUploadDocs()

    override fun openTradeHistory() = homeScreenPresenter.openTradeHistory()

    override fun openBalanceHistory() = homeScreenPresenter.openBalanceHistory()
}
