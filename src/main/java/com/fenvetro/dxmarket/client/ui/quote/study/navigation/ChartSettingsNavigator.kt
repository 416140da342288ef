/*
 * Contract for opening indicator settings for a given studies list model.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.navigation

import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel

interface ChartSettingsNavigator {
    fun openIndicatorsSettings(studiesListModel: StudiesListModel)
}
