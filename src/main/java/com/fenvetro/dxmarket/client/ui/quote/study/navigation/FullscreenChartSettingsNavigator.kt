/*
 * Opens indicator settings by building a StudiesListViewController over the given model and host,
 * then handing it to the host through openNext. Each call builds a new controller, and nothing is
 * cached between calls.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.navigation

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListViewController

class FullscreenChartSettingsNavigator(private val context: ControllerHost) : ChartSettingsNavigator {

    override fun openIndicatorsSettings(studiesListModel: StudiesListModel) {
        val studiesListViewController = StudiesListViewController(context, studiesListModel)
        context.openNext(studiesListViewController)
    }
}
