/*
 * Assembles the news screen and pushes it onto the host. Two navigators and an API provider are
 * built from the host, the app data and the debug preferences. One TradingCentralNewsModelImpl is
 * built around them, and its view controller is opened. Each call creates fresh instances, so
 * separate openings share none of these objects.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.api.NewsApiProviderImpl
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.navigation.NewsContentNavigatorImpl
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.navigation.NewsNavigatorImpl

fun openNewsScreen(
    appDataProvider: AppDataProvider,
    controllerHost: ControllerHost,
    showBottomBar: Boolean,
    openTradeScreen: (Instrument, Boolean) -> Unit
) {
    val app = controllerHost.app

    val newsNavigator = NewsNavigatorImpl(controllerHost)
    // openTradeScreen is only handed to the content navigator; this function never calls it
    // itself.
    val newsContentNavigator = NewsContentNavigatorImpl(controllerHost, openTradeScreen)
    val debugPreferences = app.preferences.debugPreferences
    val newsApiProvider = NewsApiProviderImpl(appDataProvider, debugPreferences)

    val model = TradingCentralNewsModelImpl(
        resources = app.resources,
        newsApiProvider = newsApiProvider,
        newsNavigator = newsNavigator,
        newsContentNavigator = newsContentNavigator,
        appDataProvider = appDataProvider
    )

    // showBottomBar goes only to the view controller; the model never receives it.
    controllerHost.openNext(TradingCentralNewsViewController(controllerHost, model, showBottomBar))
}
