/*
 * Shows the alert dialogs on the host's activity. It passes the given callbacks into the dialog
 * builders and shows each dialog under a fixed tag.
 */
package com.fenvetro.dxmarket.client.ui.alerts.navigation

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.alertExistDialog
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.openEnablePushNotificationDialog

class AlertsNavigatorImpl(private val controllerHost: ControllerHost) : AlertsNavigator {

    override fun openChooseOptionsDialog(
        instrumentSymbol: String,
        openAddAlert: () -> Unit,
        openAlertList: () -> Unit
    ) {
        controllerHost.activity.alertExistDialog(
            symbol = instrumentSymbol,
            onAdd = openAddAlert,
            onOpenList = openAlertList
        ).show("AlertExist")
    }

    /**
     * openAlerts is passed as onDiscard, so the discard choice still continues into alert
     * creation.
     */
    override fun openDisabledPushDialog(openNotificationSettings: () -> Unit, openAlerts: () -> Unit) {
        controllerHost.activity.openEnablePushNotificationDialog(
            onOpenSettings = openNotificationSettings,
            onDiscard = openAlerts
        ).show("DisabledPush")
    }

}
