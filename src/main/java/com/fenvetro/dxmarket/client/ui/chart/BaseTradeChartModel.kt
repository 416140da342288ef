/*
 * Adds an event processor, a studies list and a settings-available flag to the base chart
 * contract.
 */
package com.fenvetro.dxmarket.client.ui.chart

import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel

interface BaseTradeChartModel : BaseChartModel {
    val eventProcessor: AndroidEventProcessor
    val studiesListModel: StudiesListModel
    val isSettingsAvailable: Boolean
}
