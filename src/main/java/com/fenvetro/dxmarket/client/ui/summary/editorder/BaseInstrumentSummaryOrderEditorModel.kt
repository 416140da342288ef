/*
 * Backs the order editor on an instrument summary screen by wrapping an
 * InstrumentSummaryOrderEditorApi obtained from appDataProvider.rxApi for one instrument. Most
 * reads are forwarded from that provider, and the quantity stream combines its amount, lots and
 * state streams. The constructor flag fixes for the model's lifetime whether issueOrder sends a
 * one-click order through the provider or opens the trade screen. startUpdates and stopUpdates
 * pass straight to the provider, and close disposes pending one-click subscriptions before closing
 * the provider. The two chart methods build a fresh landscape chart model on every call and hand
 * it to OrderEditorNavigation.
 */
package com.fenvetro.dxmarket.client.ui.summary.editorder

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.model.order.OrderEditorState
import com.fenvetro.dxmarket.client.model.order.twoclick.TwoClickOrderValidationError
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.performance.DxTrace
import com.fenvetro.dxmarket.client.session.api.InstrumentSummaryOrderEditorApi
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.ui.chart.ChartModelImpl
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorNavigation
import com.fenvetro.dxmarket.client.ui.chart.settings.PortfolioSettingsModelImpl
import com.fenvetro.dxmarket.client.ui.navigation.trade.BasePortfolioModelFactory
import com.fenvetro.dxmarket.client.ui.order.BaseOrderErrorStringProvider
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.PositionActionConfirmationLog
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModelImpl
import com.fenvetro.dxmarket.client.ui.quote.study.navigation.DumbChartSettingsNavigator
import com.fenvetro.dxmarket.client.ui.summary.details.chart.InstrumentSummaryChartModel
import com.fenvetro.dxmarket.client.ui.summary.signal.InstrumentSummaryNavigator
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.TradeSource
import com.fenvetro.dxmarket.client.util.log.LandabexLogger

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Basic implementation of [InstrumentSummaryOrderEditorModel].
 */
class BaseInstrumentSummaryOrderEditorModel(
    private val app: DXMarketApplication,
    override val instrument: Instrument,
    private val navigator: InstrumentSummaryNavigator,
    isOneClickModeChosen: Boolean,
    private val appDataProvider: AppDataProvider,
    private val orderEditorNavigation: OrderEditorNavigation,
) : InstrumentSummaryOrderEditorModel {
    private val summaryOrderEditorDataProvider: InstrumentSummaryOrderEditorApi
    private var trace: DxTrace

    /**
     * Created on the first one-click order and reused after that, so close can dispose every order
     * subscription still in flight in one call.
     */
    private var issuingOrderDisposable: CompositeDisposable? = null

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * above the observable properties that read summaryOrderEditorDataProvider.
     */
    init {
        summaryOrderEditorDataProvider = appDataProvider.rxApi.getInstrumentSummaryOrderEditorDataProvider(
            orderErrorStringProvider = BaseOrderErrorStringProvider(app),
            instrument = instrument,
            currency = appDataProvider.userData.currency,
            isDynamicTradeSizeEnabled = appDataProvider.userPreferences.isDynamicTradeSizeEnabled,
        )

        // One trace for each model, tagged with the instrument symbol. Every one-click order
        // started from this model restarts and stops this same trace.
        trace = app.dxTraceProvider
            .getDxTrace("instrument_summary_issue", mapOf("instrument" to instrument.symbol))
    }

    /**
     * Both strategy lambdas must be declared before issueOrderStrategy, because its initializer
     * reads them in source order.
     */
    private val oneClickTrading: (isBuy: Boolean) -> Unit = { isBuy: Boolean ->
        performOneClickTradingAction(isBuy)
    }
    private val twoClickTrading: (isBuy: Boolean) -> Unit = { isBuy: Boolean ->
        navigator.openTradeScreen(this.instrument.toInstrumentTO(), isBuy, TradeSource.SUMMARY)
    }

    /**
     * Chosen once from the constructor flag, and no shown code reassigns it, so a change of mode
     * needs a new model.
     */
    private var issueOrderStrategy =
        if (isOneClickModeChosen) oneClickTrading else twoClickTrading

    private fun performOneClickTradingAction(isBuy: Boolean) {
        // close disposes the composite but does not reset it to null. Under RxJava rules, any
        // subscription added to a disposed CompositeDisposable is disposed at once.
        if (issuingOrderDisposable == null) {
            issuingOrderDisposable = CompositeDisposable()
        }

        // Both error and completion stop the trace. The error itself is not passed on, so failures
        // reach the UI only through the provider's own streams.
        issuingOrderDisposable?.add(summaryOrderEditorDataProvider.oneClickTradingAction(isBuy)
            .subscribeBy(
                onError = { error ->
                    trace.stop()
                },
                onComplete = {
                    trace.stop()
                }
            )
        )
        trace.start()
        // The take-profit, stop-loss, protection and price-trigger flags are fixed to false here.
        // Only the symbol and the direction change from one log entry to the next.
        LandabexLogger.log(
            PositionActionConfirmationLog(
                PositionActionConfirmationLog.Action.OPEN,
                PositionActionConfirmationLog.Data(
                    symbol = instrument.symbol,
                    isTakeProfitEnabled = false,
                    isStopLossEnabled = false,
                    isAvaProtectUsed = false,
                    isExecuteWhenPriceHitsEnabled = false,
                    isBuy = isBuy
                )
            )
        )
    }

    override val stateObservable: Observable<OrderEditorState> =
        summaryOrderEditorDataProvider.stateObservable()

    override val presetsObservable: Observable<List<String>> =
        summaryOrderEditorDataProvider.presetsObservable()

    override val quoteObservable: Observable<Quote> =
        summaryOrderEditorDataProvider.quoteObservable()

    override val errorObservable: Observable<TwoClickOrderValidationError> =
        summaryOrderEditorDataProvider.errorObservable()

    /**
     * Assigned after the init block, so the provider already exists when createQuantityObservable
     * runs.
     */
    override val quantityObservable: Observable<InstrumentSummaryOrderQuantity> = createQuantityObservable()

    /**
     * combineLatest emits only after amount, lots and state have each emitted at least once. After
     * that, any change in one of them emits a new quantity. distinctUntilChanged drops a result
     * equal to the previous one under InstrumentSummaryOrderQuantity's equals. For example, while
     * state is NOT_READY_STATE the result is (null, null), and after a change to a ready state
     * with amount "10" and lot "0.1" it becomes ("10", "0.1").
     */
    private fun createQuantityObservable(): Observable<InstrumentSummaryOrderQuantity> =
        Observable.combineLatest(
            summaryOrderEditorDataProvider.amountObservable(),
            summaryOrderEditorDataProvider.lotsObservable(),
            summaryOrderEditorDataProvider.stateObservable(),
            { amount: String, lot: String, state: OrderEditorState ->
                // State 0 hides the quantity
                if (state.state == OrderEditorState.NOT_READY_STATE) {
                    InstrumentSummaryOrderQuantity(null, null)
                } else {
                    InstrumentSummaryOrderQuantity(amount, lot)
                }
            }
        ).distinctUntilChanged()

    /**
     * Skips the first user-data emission, so only later emissions are mapped to true. Each of
     * those signals a re-login.
     */
    override fun reloginObservable(): Observable<Boolean> {
        return appDataProvider.userDataObservable
            .skip(1)
            .map { true }
    }

    /**
     * Computed on every read, so it follows changes in the user's protection setting without
     * caching.
     */
    override val isInsuranceAvailable: Boolean get() {
        return appDataProvider.userData.isAvaProtectEnabled && instrument.hasInsurance
    }

    override fun openTradeScreenWithInsurance() {
        navigator.openTradeScreenWithInsurance(instrument.toInstrumentTO(), TradeSource.SUMMARY)
    }

    override fun startUpdates() = summaryOrderEditorDataProvider.startUpdates()

    override fun stopUpdates() = summaryOrderEditorDataProvider.stopUpdates()

    override fun setAmount(newAmount: String): Boolean = summaryOrderEditorDataProvider.setAmount(newAmount)

    override fun stepAmount(forward: Boolean): String = summaryOrderEditorDataProvider.stepAmount(forward)

    override fun issueOrder(isBuy: Boolean) = issueOrderStrategy.invoke(isBuy)

    /**
     * Pending one-click subscriptions are disposed before the provider is closed, so their
     * callbacks do not run against a closed provider.
     */
    override fun close() {
        issuingOrderDisposable?.dispose()
        summaryOrderEditorDataProvider.close()
    }

    /**
     * Each call builds new studies-list, settings and portfolio models for this account and
     * instrument and wraps them around the summary chart's data model. These objects are not kept,
     * so the landscape chart owns them.
     */
    override fun openFullScreenChart(
        orderEditorDataHolder: OrderEditorDataHolder,
        instrumentSummaryChartModel: InstrumentSummaryChartModel,
        orientation: Int
    ) {
        val account = appDataProvider.currentAccount
        val preferences = appDataProvider.userPreferences
        val emptyChartSettingsNavigator = DumbChartSettingsNavigator()
        val studiesListModel = StudiesListModelImpl(app, account, preferences.accountPreferences,
            chartSettingsNavigator = emptyChartSettingsNavigator, appDataProvider)
        val settingsModel = PortfolioSettingsModelImpl(preferences.chartPrefs)
        val portfolioModel = BasePortfolioModelFactory(appDataProvider, app.resources)
            .createPortfolioWithQuotesPriceModel(
                instrument.symbol,
                settingsModel,
                itemCustomizerSource = Observable.empty()
            )
        val modelForLandscapeChart = ChartModelImpl(instrumentSummaryChartModel.chartDataModel, portfolioModel, studiesListModel, true)
        orderEditorNavigation.openLandscapeChart(orderEditorDataHolder, modelForLandscapeChart, orientation)
    }

    /**
     * Builds the same chart model as openFullScreenChart, but sends it to the indicators settings
     * screen instead of the landscape chart.
     */
    override fun openIndicatorsSettings(
        dataHolder: OrderEditorDataHolder,
        instrumentSummaryChartModel: InstrumentSummaryChartModel
    ) {
        val account = appDataProvider.currentAccount
        val preferences = appDataProvider.userPreferences
        val emptyChartSettingsNavigator = DumbChartSettingsNavigator()
        val studiesListModel = StudiesListModelImpl(app, account, preferences.accountPreferences,
            chartSettingsNavigator = emptyChartSettingsNavigator, appDataProvider)
        val settingsModel = PortfolioSettingsModelImpl(preferences.chartPrefs)
        val portfolioModel = BasePortfolioModelFactory(appDataProvider, app.resources)
            .createPortfolioWithQuotesPriceModel(
                instrument.symbol,
                settingsModel,
                itemCustomizerSource = Observable.empty()
            )
        val modelForLandscapeChart = ChartModelImpl(instrumentSummaryChartModel.chartDataModel, portfolioModel, studiesListModel, true)
        orderEditorNavigation.openIndicatorsSettings(dataHolder, modelForLandscapeChart)
    }

    /**
     * Passes the caller's chart data model through unchanged. No chart model is built here.
     */
    override fun openChartSettings(chartDataModel: ChartDataModel) {
        orderEditorNavigation.openChartSettings(chartDataModel)
    }
}
