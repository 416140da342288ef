package com.fenvetro.dxmarket.client.ui.home

import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel

/**
 * Goes back to the root of the stack, which is the home screen.
 */
fun openHomeScreen(controllerHost: ControllerHost): HomeScreenViewController? {
    controllerHost.stackManager.resetToRoot()
    return controllerHost.stackManager.currentViewController as? HomeScreenViewController
}

/**
 * Goes back to the home screen and selects the tab with tabId (or its short name, e.g. "signals").
 */
fun openHomeScreenTab(controllerHost: ControllerHost, tabId: String) {
    openHomeScreen(controllerHost)?.openTab(tabId)
}

/**
 * Opens the trends tab of the home screen; a null filter leaves that filter as it is.
 */
fun ControllerHost.openTrendsTab(trendType: TrendsModel.TrendsType?, time: TimeTypeEnum?) {
    openHomeScreen(this)?.apply {
        setTrendsTabConfiguration(trendType, time)
        openTab("trendsTab")
    }
}
