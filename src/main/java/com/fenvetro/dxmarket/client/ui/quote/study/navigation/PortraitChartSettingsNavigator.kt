/*
 * Builds a StudiesListViewController from the host and the model and passes it back to that same
 * host through openNext. The steps are the same as in FullscreenChartSettingsNavigator, and each
 * call creates a new controller.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.navigation

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListViewController

/*Responsible for opening the indicator options screen for portrait mode*/
class PortraitChartSettingsNavigator(private val context: ControllerHost) : ChartSettingsNavigator {

    override fun openIndicatorsSettings(studiesListModel: StudiesListModel) {
        val studiesListViewController = StudiesListViewController(context, studiesListModel)
        context.openNext(studiesListViewController)
    }
}
