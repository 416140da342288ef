/*
 * Builds a tabbed alerts screen with a pending tab and a completed tab, in that order. Both tabs
 * are fed from one PendingAlertsModel; the completed tab uses its completedAlertModel.
 */
package com.fenvetro.dxmarket.client.ui.alert.list.controller

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.configuration.BaseTabConfiguration
import com.fenvetro.dxmarket.client.ui.generic.configuration.PageTab
import com.fenvetro.dxmarket.library.R

class AlertListScreenTabConfiguration(
    activity: ControllerHost,
    pendingAlertsModel: PendingAlertsModel
) : BaseTabConfiguration() {

    override val isSingleTabShouldBeHidden = true

    init {
        // The provider is a lambda, so the controller is built only when BaseTabConfiguration
        // invokes it, not here.
        addTab(
            PageTab(
                viewControllerProvider = { PendingAlertListViewController(activity, pendingAlertsModel) },
                title = activity.getString(R.string.alerts_tab_pending),
                id = "pending_alerts"
            )
        )

        // This tab receives the nested completedAlertModel rather than the pending model itself.
        addTab(
            PageTab(
                viewControllerProvider = {
                    CompletedAlertListViewController(
                        context = activity,
                        model = pendingAlertsModel.completedAlertModel
                    )
                },
                title = activity.getString(R.string.alerts_tab_completed),
                id = "completed_alerts"
            )
        )
    }

}
