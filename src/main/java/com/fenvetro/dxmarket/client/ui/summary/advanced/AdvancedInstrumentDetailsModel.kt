/*
 * Defines the contract for the advanced instrument details screen: one instrument, the sub-models
 * for each of its panels and tabs, the tab list and index, and the actions that leave the screen.
 * The view reads sub-models and streams from it, and calls the open methods to leave the screen.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced

import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabType
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.summary.advanced.alerts.InstrumentAlertsModel
import com.fenvetro.dxmarket.client.ui.summary.advanced.news.InstrumentNewsModel
import com.fenvetro.dxmarket.client.ui.summary.advanced.positions.InstrumentPositionsTabModel
import com.fenvetro.dxmarket.client.ui.summary.details.chart.InstrumentSummaryChartModel
import com.fenvetro.dxmarket.client.ui.summary.details.orders.InstrumentOrdersModel
import com.fenvetro.dxmarket.client.ui.summary.details.positions.InstrumentPositionsModel
import com.fenvetro.dxmarket.client.ui.summary.details.status.InstrumentStatusModel
import com.fenvetro.dxmarket.client.ui.summary.editorder.InstrumentSummaryOrderEditorModel
import com.fenvetro.dxmarket.client.ui.summary.impl.InstrumentSummaryToolbarModel
import com.fenvetro.dxmarket.client.ui.summary.signal.InstrumentSummarySignalModel
import com.fenvetro.dxmarket.client.ui.summary.today.TodaysChangeModel
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface AdvancedInstrumentDetailsModel {

    val instrument: Instrument

    val chartModel: InstrumentSummaryChartModel

    val toolbarModel: InstrumentSummaryToolbarModel

    val statusModel: InstrumentStatusModel

    val advancedInstrumentStatisticsModel: AdvancedInstrumentStatisticsModel

    val alertsModel: InstrumentAlertsModel

    val instrumentOrdersModel: InstrumentOrdersModel

    val instrumentSummarySignalModel: InstrumentSummarySignalModel

    val newsModel: InstrumentNewsModel

    val discoveryWebModel: WebPageModel

    val showPositionsAndOrdersWidget: Boolean

    val todaysChangeModel: TodaysChangeModel

    val instrumentSummaryOrderEditorModel: InstrumentSummaryOrderEditorModel

    val instrumentPositionsModel: InstrumentPositionsModel

    val instrumentPositionsTabModel: InstrumentPositionsTabModel

    /**
     * The selected tab's index. It is mutable so the view can write the user's choice back.
     * Nothing here ties it to the size of availableTabs.
     */
    var currentTabPosition: Int

    /**
     * The tabs to show, in order, as a Flow. It can emit a new list whenever the available tabs
     * change.
     */
    val availableTabs: Flow<List<InstrumentDetailsTabType>>

    /**
     * Both account flags are exposed as RxJava streams rather than as single values, so the view
     * can react when they change.
     */
    fun isLimitedRiskUserObservable(): Observable<Boolean>

    fun isOneClickTradingModeObservable(): Observable<Boolean>

    fun openInstrumentDetails()

    fun openTrade(isBuy: Boolean)

}
