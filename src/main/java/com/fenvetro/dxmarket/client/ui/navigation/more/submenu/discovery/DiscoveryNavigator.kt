/*
 * The navigation that DiscoveryModelImpl calls to open the signals screen without depending on a
 * controller host.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery

interface DiscoveryNavigator {

    fun openSignals()
}
