/*
 * Opens the home screen's signals tab by passing the controller host and the literal tab key
 * "signalsTab" to openHomeScreenTab.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.home.openHomeScreenTab

class DiscoveryModelNavigatorImpl(
    private val controllerHost: ControllerHost
) : DiscoveryNavigator {

    override fun openSignals() {
        openHomeScreenTab(controllerHost, "signalsTab")
    }
}
