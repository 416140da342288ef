/*
 * Has the same navigator role as the home-screen variant, but hands the chosen page to the more
 * screen presenter's openTradingCentralPage instead.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.web

import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPageTO
import com.fenvetro.dxmarket.client.ui.navigation.more.presenter.MoreScreenPresenter

class MoreScreenTradingCentralPagesNavigator(
    private val presenter: MoreScreenPresenter
) : TradingCentralPagesNavigator {
    override fun open(page: TradingCentralPageTO) {
        presenter.openTradingCentralPage(page)
    }
}
