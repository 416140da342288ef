/*
 * Studies list model that delegates everything to the wrapped model except opening indicator
 * settings, which goes through the given navigator.
 */
package com.fenvetro.dxmarket.client.ui.chart.fullscreen

import com.fenvetro.dxmarket.client.ui.quote.study.add.AddIndicatorsListModel
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel
import com.fenvetro.dxmarket.client.ui.quote.study.navigation.ChartSettingsNavigator

internal class FullscreenStudiesListModel(
    private val wrapped: StudiesListModel,
    private val chartSettingsNavigator: ChartSettingsNavigator
) :
    StudiesListModel by wrapped {
    override fun createAddIndicatorsModel(): AddIndicatorsListModel =
        wrapped.createAddIndicatorsModel()

    /**
     * Passes this wrapper, not the wrapped model, so the settings screen works with the fullscreen
     * list model.
     */
    override fun openIndicatorsSettings() {
        chartSettingsNavigator.openIndicatorsSettings(this)
    }
}
