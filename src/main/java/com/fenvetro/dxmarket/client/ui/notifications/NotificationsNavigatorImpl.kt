/*
 * Navigates to the signal list by switching the home screen, through the given controller host, to
 * its "signalsTab" tab.
 */
package com.fenvetro.dxmarket.client.ui.notifications

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.home.openHomeScreenTab

internal class NotificationsNavigatorImpl(private val controllerHost: ControllerHost) : NotificationsNavigator {
    override fun openSignalList() {
        openHomeScreenTab(controllerHost, "signalsTab")
    }
}
