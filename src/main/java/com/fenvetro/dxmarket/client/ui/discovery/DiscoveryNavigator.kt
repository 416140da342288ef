/*
 * Navigation callback that the discovery model calls to open the Signals screen.
 */
package com.fenvetro.dxmarket.client.ui.discovery

interface DiscoveryNavigator {
    fun openSignals()
}
