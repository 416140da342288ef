/*
 * Debug coordinator for signed-in sessions. It opens a debug menu backed by AuthorizedDebugModel
 * and can push the server-change screen onto the current activity's stack. The superclass gets an
 * empty login callback, since no login result is forwarded from here.
 */
package com.fenvetro.androidGoogleServices.debug

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.debug.menu.DebugCoordinatorImpl
import com.fenvetro.dxmarket.client.ui.debug.menu.DebugViewController
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.serverchange.ServerChangeModelImpl
import com.fenvetro.dxmarket.client.ui.serverchange.ServerChangeViewController
import com.fenvetro.dxmarket.client.util.ServerChangeHelper

class AuthorizedDebugImplCoordinator(
    private val app: DXMarketApplication,
    appDataProvider: AppDataProvider
) : DebugCoordinatorImpl(app, { }) {

    // The model calls back into openServerChangeScreen when the user asks to change the server.
    private val debugModel = AuthorizedDebugModel(
        app,
        appDataProvider,
    ) { openServerChangeScreen() }

    override fun showDebugMenu(host: ControllerHost) {
        val stackManager = host.stackManager
        stackManager.openNext(DebugViewController(host, debugModel))
    }

    // Does nothing if there is no current activity, no stack manager, or no server address holder.
    private fun openServerChangeScreen() {
        app.activityNavigator.currentActivity?.let {
            it.stackManager?.let { stackManager ->
                val serverAddressDataHolder = app.serverAddressDataHolder ?: return
                val serverChangeModel = ServerChangeModelImpl(
                    ServerChangeHelper(app, serverAddressDataHolder, app.webServiceLogger)
                ) { it.onBackPressed() }
                stackManager.openNext(
                    ServerChangeViewController(
                        it, it.app.vendorFactory, serverAddressDataHolder, serverChangeModel
                    )
                )
            }
        }
    }
}
