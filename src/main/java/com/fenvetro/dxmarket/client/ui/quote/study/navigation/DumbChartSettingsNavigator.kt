/*
 * A navigator whose openIndicatorsSettings does nothing, so a call through it opens no settings
 * screen and ignores the model.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.navigation

import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel

class DumbChartSettingsNavigator : ChartSettingsNavigator {
    override fun openIndicatorsSettings(studiesListModel: StudiesListModel) {
    }
}
