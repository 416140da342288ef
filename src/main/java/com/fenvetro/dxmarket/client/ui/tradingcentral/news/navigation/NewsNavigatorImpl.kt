/*
 * Implements news navigation on top of the controller host: the disclaimer is shown as a dialog
 * fragment on the host activity, while an article is pushed as a new view controller built from
 * the given content model.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.navigation

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.ui.tradingcentral.disclaimer.disclaimerDialog
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.details.TradingCentralNewsContentModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.details.TradingCentralNewsContentViewController

class NewsNavigatorImpl(private val controllerHost: ControllerHost) : NewsNavigator {

    override fun openDisclaimer() {
        // The dialog is given null and a no-op callback, and is shown with an empty fragment tag.
        controllerHost.activity.disclaimerDialog(null, {})
                .show(controllerHost.activity.supportFragmentManager, "")
    }

    override fun openNewsContent(newsContentModel: TradingCentralNewsContentModel) {
        controllerHost.openNext(TradingCentralNewsContentViewController(controllerHost, newsContentModel))
    }
}
