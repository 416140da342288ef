/*
 * Forwards a request to open a Trading Central page to the home screen presenter, so the shared
 * pages model can navigate from that screen.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.web

import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPageTO
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter

class HomeScreenTradingCentralPagesNavigator(
    private val presenter: HomeScreenPresenter
) : TradingCentralPagesNavigator {
    override fun open(page: TradingCentralPageTO) {
        presenter.openTradingCentralPage(page)
    }
}
