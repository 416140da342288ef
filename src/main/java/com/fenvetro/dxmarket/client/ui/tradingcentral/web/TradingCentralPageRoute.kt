/*
 * Builds a TradingCentralWebPageModel from the page, a file-chooser navigator and the app
 * resources, then passes it with the host to openWebPage.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.web

import android.content.Intent
import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPageTO
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.web.data.BaseWebPageNavigator
import com.fenvetro.dxmarket.client.ui.navigation.openWebPage

fun openTradingCentralPage(controllerHost: ControllerHost, page: TradingCentralPageTO) {
    val app = controllerHost.app
    // Any file-chooser intent the page raises is forwarded to the app's activity navigator when
    // that intent arrives.
    val webPageNavigator = BaseWebPageNavigator { intent: Intent ->
        app.activityNavigator.startFileChooser(intent)
    }
    val resources = app.resources
    openWebPage(controllerHost, TradingCentralWebPageModel(page, webPageNavigator, resources))
}
