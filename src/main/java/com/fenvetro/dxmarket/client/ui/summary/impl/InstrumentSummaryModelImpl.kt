/*
 * Builds the instrument summary screen's model from one instrument and the shared app data
 * provider. It creates child models for status, orders, positions, order editing, signals,
 * statistics and the toolbar, and it forwards navigation to the navigator. Some children are built
 * once when this object is constructed. Others are built fresh on every property read, so callers
 * that want one instance must keep the reference. Account risk and one-click mode reach the UI as
 * Rx observables.
 */
package com.fenvetro.dxmarket.client.ui.summary.impl

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.session.api.mobtr.RxMobtrSignalApi
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorNavigation
import com.fenvetro.dxmarket.client.ui.summary.InstrumentSummaryModel
import com.fenvetro.dxmarket.client.ui.summary.details.chart.InstrumentSummaryChartModel
import com.fenvetro.dxmarket.client.ui.summary.details.orders.InstrumentOrdersModel
import com.fenvetro.dxmarket.client.ui.summary.details.orders.InstrumentOrdersModelImpl
import com.fenvetro.dxmarket.client.ui.summary.details.positions.InstrumentPositionsModel
import com.fenvetro.dxmarket.client.ui.summary.details.positions.InstrumentPositionsModelImpl
import com.fenvetro.dxmarket.client.ui.summary.details.statistics.InstrumentStatisticsModel
import com.fenvetro.dxmarket.client.ui.summary.details.statistics.InstrumentStatisticsModelImpl
import com.fenvetro.dxmarket.client.ui.summary.details.status.InstrumentStatusModel
import com.fenvetro.dxmarket.client.ui.summary.details.status.InstrumentStatusModelImpl
import com.fenvetro.dxmarket.client.ui.summary.editorder.BaseInstrumentSummaryOrderEditorModel
import com.fenvetro.dxmarket.client.ui.summary.editorder.InstrumentSummaryOrderEditorModel
import com.fenvetro.dxmarket.client.ui.summary.signal.InstrumentSummaryNavigator
import com.fenvetro.dxmarket.client.ui.summary.signal.InstrumentSummarySignalModel
import com.fenvetro.dxmarket.client.ui.summary.signal.InstrumentSummarySignalModelImpl
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.TradeSource
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionModel
import com.fenvetro.dxmarket.api.account.AccountTO
import io.reactivex.Observable

class InstrumentSummaryModelImpl(
    app: DXMarketApplication,
    private val navigator: InstrumentSummaryNavigator,
    override val instrument: Instrument,
    private val appDataProvider: AppDataProvider,
    override val chartModel: InstrumentSummaryChartModel,
    orderEditorNavigation: OrderEditorNavigation,
    private val signalRestrictionModel: SignalRestrictionModel,
    private val changePlatform: ChangePlatform,
) : InstrumentSummaryModel {
    /**
     * This must stay declared above orderEditorModel. Kotlin runs property initializers in
     * declaration order, so moving it lower would leave it unset when the editor reads it.
     */
    private val userPreferences: UserPreferences = appDataProvider.userPreferences

    /**
     * This is built once and fed from the instrument summary quote stream of rxApi.
     */
    override val statusModel: InstrumentStatusModel =
        InstrumentStatusModelImpl(instrument, appDataProvider.rxApi.instrumentSummaryQuotes)

    /**
     * This is a getter, not a stored value, so each read creates a new InstrumentOrdersModelImpl.
     */
    override val instrumentOrdersModel: InstrumentOrdersModel
        get() = InstrumentOrdersModelImpl(
            instrument = instrument, appDataProvider = appDataProvider, navigator = navigator)

    /**
     * Each read creates a new positions model. reverseOrder is fixed to false here.
     */
    override val instrumentPositionsModel: InstrumentPositionsModel
        get() = InstrumentPositionsModelImpl(
            navigator = navigator,
            instrument = instrument,
            transportApi = appDataProvider.rxApi,
            reverseOrder = false
        )

    /**
     * Built once, with the one-click flag read at construction through get(false). The editor gets
     * a snapshot, and later preference changes are exposed separately through
     * isOneClickTradingModeObservable.
     */
    private val orderEditorModel: BaseInstrumentSummaryOrderEditorModel = run {
        BaseInstrumentSummaryOrderEditorModel(
            app = app,
            instrument = instrument,
            navigator = navigator,
            isOneClickModeChosen = userPreferences.isOneClickModeUsed.get(false),
            appDataProvider = appDataProvider,
            orderEditorNavigation = orderEditorNavigation
        )
    }

    /**
     * Every read returns the same editor instance that was created above.
     */
    override val instrumentSummaryOrderEditorModel: InstrumentSummaryOrderEditorModel
        get() = orderEditorModel

    /**
     * Each read builds a new signal model and also a new RxMobtrSignalApi around
     * appDataProvider.api.
     */
    override val instrumentSummarySignalModel: InstrumentSummarySignalModel
        get() = InstrumentSummarySignalModelImpl(
            appDataProvider = appDataProvider,
            signalApi = RxMobtrSignalApi(appDataProvider.api),
            symbol = instrument.symbol,
            instrumentSummaryNavigator = navigator,
            signalRestrictionModel = signalRestrictionModel,
            changePlatform = changePlatform
        )

    override val instrumentStatisticsModel: InstrumentStatisticsModel =
        InstrumentStatisticsModelImpl(appDataProvider.rxApi, instrument.symbol)

    override val toolbarModel: InstrumentSummaryToolbarModel = InstrumentSummaryToolbarModelImpl(
        app, navigator, instrument, appDataProvider
    )

    /**
     * The current-account stream is mapped to its limited-risk flag. distinctUntilChanged drops
     * repeats, so the account stream emitting true, true, false yields true, false. Each read
     * builds a new chain.
     */
    override val isLimitedRiskUserObservable: Observable<Boolean>
        get() = appDataProvider.rxApi
            .observeCurrentAccount()
            .map { obj: AccountTO -> obj.isLimitedRisk }
            .distinctUntilChanged()

    override val isOneClickTradingModeObservable: Observable<Boolean> get() {
        return userPreferences.isOneClickModeUsedObservable
    }

    /**
     * The instrument is converted to its transfer object and the trade screen is tagged as opened
     * from the summary.
     */
    override fun openTrade(isBuy: Boolean) {
        navigator.openTradeScreen(instrument.toInstrumentTO(), isBuy, TradeSource.SUMMARY)
    }

    override fun openInstrumentDetails() {
        navigator.openInstrumentDetails(instrument.symbol)
    }
}
