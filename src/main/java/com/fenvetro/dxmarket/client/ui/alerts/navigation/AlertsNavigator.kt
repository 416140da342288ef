/*
 * Dialog navigation for the alert bell; each dialog option is supplied as a callback.
 */
package com.fenvetro.dxmarket.client.ui.alerts.navigation

interface AlertsNavigator {

    fun openChooseOptionsDialog(
        instrumentSymbol: String,
        openAddAlert: () -> Unit,
        openAlertList: () -> Unit
    )

    fun openDisabledPushDialog(
        openNotificationSettings: () -> Unit,
        openAlerts: () -> Unit
    )
}
