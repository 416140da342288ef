/*
 * Opens a debug menu backed by one CommonDebugModel, which is built once when this object is
 * constructed. The model gets a callback that pushes the server change screen onto the current
 * activity's stack. isDebugMenuEnabled is only stored here, and showDebugMenu does not read it.
 */
package com.fenvetro.dxmarket.client.ui.debug.menu

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.serverchange.ServerChangeModelImpl
import com.fenvetro.dxmarket.client.ui.serverchange.ServerChangeViewController
import com.fenvetro.dxmarket.client.util.ServerChangeHelper

open class DebugCoordinatorImpl @JvmOverloads constructor(
    private val app: DXMarketApplication,
    onLogin: (LoginFlowResult) -> Unit = { },
) : DebugCoordinator {

    override var isDebugMenuEnabled: Boolean = false

    // This one model is shared by every debug menu opened through this instance.
    private val debugModel: CommonDebugModel = CommonDebugModel(app, onLogin) {
        // Opens the server change screen on top of the current activity
        val activity = this.app.activityNavigator.currentActivity ?: return@CommonDebugModel
        val stackManager = activity.stackManager ?: return@CommonDebugModel
        val serverAddressDataHolder = this.app.serverAddressDataHolder ?: return@CommonDebugModel
        val webserviceLogger = this.app.webServiceLogger
        val model = ServerChangeModelImpl(
            ServerChangeHelper(this.app, serverAddressDataHolder, webserviceLogger),
            { activity.onBackPressed() }
        )
        stackManager.openNext(
            ServerChangeViewController(activity, activity.app.vendorFactory, serverAddressDataHolder, model)
        )
    }

    override fun showDebugMenu(host: ControllerHost) {
        host.stackManager.openNext(DebugViewController(host, debugModel))
    }
}
