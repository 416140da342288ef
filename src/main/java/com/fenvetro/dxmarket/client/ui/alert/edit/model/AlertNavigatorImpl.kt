/*
 * Carries out the alert navigation actions by opening or closing view controllers on the shared
 * ControllerHost. Search and editor controllers are built here with that same host. The search
 * screen goes through the host's stackManager.openNextGhostly, while the editor goes through the
 * openNext extension.
 */
package com.fenvetro.dxmarket.client.ui.alert.edit.model

import com.fenvetro.dxmarket.client.ui.alert.edit.AlertEditorScreenModel
import com.fenvetro.dxmarket.client.ui.alert.edit.AlertEditorViewController
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.search.AlertsSearchInstrumentsViewController
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentModel

class AlertNavigatorImpl(private val controllerHost: ControllerHost) : AlertNavigator {

    /**
     * All non-search screens go through the imported openNext extension on the host.
     */
    private fun switchTo(viewController: ViewController) = controllerHost.openNext(viewController)

    override fun goBack() = controllerHost.closeSingleScreen()

    /**
     * Search is opened through stackManager.openNextGhostly rather than switchTo, so it takes a
     * different path onto the stack than the editor.
     */
    override fun openAlertsSearch(model: SearchInstrumentModel) =
        controllerHost.stackManager.openNextGhostly(
            AlertsSearchInstrumentsViewController(controllerHost, model)
        )

    /**
     * hideBottomBar is passed unchanged to the editor controller's constructor.
     */
    override fun openEditAlertScreen(model: AlertEditorScreenModel, hideBottomBar: Boolean) =
        switchTo(AlertEditorViewController(controllerHost, model, hideBottomBar))

}
