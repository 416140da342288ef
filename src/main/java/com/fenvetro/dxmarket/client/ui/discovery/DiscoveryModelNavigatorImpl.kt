/*
 * Opens Signals by switching the home screen to the tab keyed "signalsTab" through the given
 * controller host.
 */
package com.fenvetro.dxmarket.client.ui.discovery

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.home.openHomeScreenTab

class DiscoveryModelNavigatorImpl(private val controllerHost: ControllerHost): DiscoveryNavigator {

    override fun openSignals() {
        openHomeScreenTab(controllerHost, "signalsTab")
    }
}
