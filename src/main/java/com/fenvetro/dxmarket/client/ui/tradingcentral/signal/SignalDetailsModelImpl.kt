/*
 * Assembles the state and actions of a trading signal details screen for a single instrument.
 * combineLatest merges four sources into SignalDetailsData: the signal details response, the
 * instrument's notification switch, and the restriction and orders-left view models. Separately,
 * init builds the chart and call-to-action models from one error-filtered signal stream plus a
 * quote stream fetched once. User actions go back out through collaborators or the merged uiEvents
 * flow, with flows turned into Observables through asObservable. stopUpdates clears the request
 * tagged with requestId.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

import com.fenvetro.dxmarket.api.ErrorTO
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalDetailsResponseTO
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalTypeEnum
import com.fenvetro.dxmarket.client.model.signals.SignalData
import com.fenvetro.dxmarket.client.model.signals.SignalSpecificDataFactory
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor
import com.fenvetro.dxmarket.client.session.api.rxapi.SignalApi
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.ui.alerts.AlertsBellModel
import com.fenvetro.dxmarket.client.ui.chart.BaseChartModel
import com.fenvetro.dxmarket.client.ui.chart.BaseChartModelImpl
import com.fenvetro.dxmarket.client.ui.favorites.FavoritesModel
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.notifications.EnabledSignalsRepository
import com.fenvetro.dxmarket.client.ui.notifications.NotificationItem
import com.fenvetro.dxmarket.client.ui.notifications.SignalNotificationEnabled
import com.fenvetro.dxmarket.client.ui.quote.details.BaseChartDataModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.chart.SignalChartDataModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.chart.SignalPortfolioModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.OrdersLeftViewModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionViewModel
import com.fenvetro.dxmarket.client.util.chartLevels
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.library.R

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.text.DateFormat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

/**
 * Stored property initializers run top to bottom before init, so each may read only earlier stored
 * properties. Computed ones such as signalApi and signalDetailsObservable are evaluated on every
 * read instead.
 */
class SignalDetailsModelImpl(
    private val activity: ControllerActivity<*>,
    private val appDataProvider: AppDataProvider,
    private val instrument: Instrument,
    private val presenter: SignalDetailsPresenter,
    private val enabledSignalsRepository: EnabledSignalsRepository,
    private val favoriteModel: FavoritesModel,
    override val alertsBellModel: AlertsBellModel,
    private val signalRestrictionsModel: SignalRestrictionModel,
    private val changePlatform: ChangePlatform,
    eventProcessor: AndroidEventProcessor,
) : SignalDetailsModel {

    private val signalApi: SignalApi
        get() = appDataProvider.rxApi.tradingCentralApi.signalApi
    /**
     * As a getter, each read calls getSignalDetails again: once in init and again each time
     * signalData is read. requestId is read only at call time, so its later declaration does not
     * matter.
     */
    private val signalDetailsObservable: Observable<TradingCentralSignalDetailsResponseTO>
        get() = signalApi.getSignalDetails(instrument.symbol, requestId)
    /**
     * Stored, so the quote observable is fetched once at construction and shared by the portfolio
     * model and the CTA model.
     */
    private val quoteObservable: Observable<Quote> = signalApi.getQuoteForSignal(instrument)

    /**
     * Tags the details request so stopUpdates can clear it through clearSignalDetails, and both
     * calls must use the same value.
     */
    private val requestId: String = "signalDetailsScreen"
    override val notificationLoadingState = MutableStateFlow(false)
    override fun isFavorite(): Observable<Boolean> = favoriteModel.data.favoriteStateObservable
    override val alertsExist: PublishSubject<String> = PublishSubject.create()
    private val _alertClicks = PublishSubject.create<Unit>()

    // Shows existing alerts when the instrument has any, otherwise starts creating a new one
    override val alertClicks: Observable<Unit> = _alertClicks.withLatestFrom(
        alertsBellModel.data.observeAlertsCount(),
    ) { _, alertsCount ->
        if (alertsCount != 0L) {
            // Runs once per click with the most recent alert count, and any non-zero count counts
            // as existing. Clicks arriving before observeAlertsCount has emitted are dropped by
            // withLatestFrom.
            alertsExist.onNext(instrument.symbol)
        } else {
            alertsBellModel.addAlert()
        }
    }
    /**
     * Replay is zero, so events emitted while nothing collects are lost. The one-slot buffer lets
     * tryEmit succeed without suspending for a busy collector. Once that slot is full, tryEmit
     * returns false and the event is dropped.
     */
    private val signalDetailsUiEvents = MutableSharedFlow<SignalDetailsModel.UiEvent>(extraBufferCapacity = 1)
    override val uiEvents: Flow<SignalDetailsModel.UiEvent> = flowOf(
        restrictionsUiEvents,
        signalDetailsUiEvents,
    ).flattenMerge()

    /**
     * Only one restriction event kind exists, so the when is exhaustive. Accounts and the selected
     * account are read as each event arrives.
     */
    private val restrictionsUiEvents: Flow<SignalDetailsModel.UiEvent>
        get() = signalRestrictionsModel.uiEvents.map {
            when (it) {
                SignalRestrictionModel.Event.ShowAccountSwitcher -> {
                    SignalDetailsModel.UiEvent.ShowAccountSwitcher(
                        accounts = appDataProvider.user.userData.userAccounts,
                        current = appDataProvider.user.userData.selectedAccount,
                    )
                }
            }
        }

    private val dateFormat: DateFormat = CommonFormatters.SIMPLE_DATE_FORMAT
    override val chartModel: BaseChartModel
    override val ctaModel: SignalDetailsCtaModel
    private val uiModel = UiModel()

    /**
     * True when any item has this symbol and is enabled. For example, items (X, false) and (X,
     * true) give true for X, and an empty list gives false.
     */
    private val isNotificationsEnabled: Flow<Boolean>
        get() = enabledSignalsRepository.instrumentsWithEnabledSignals.map {
            it.data.any { item -> item.instrumentSymbol == instrument.symbol && item.enabled }
        }

    private fun toSignalDetailsData(
        signalDetailsResponseTO: TradingCentralSignalDetailsResponseTO,
        isNotificationEnabled: Boolean,
        signalRestrictionsViewModel: SignalRestrictionViewModel,
        ordersLeftViewModel: OrdersLeftViewModel,
    ): SignalDetailsData {
        val convertedRaw = signalDetailsResponseTO.tradingCentralSignalDetails
        // The signal time is in seconds and format expects milliseconds, so 90 becomes 90000.
        val signalProducedTime = dateFormat.format(convertedRaw.signalProducedUnixTime * 1000)
        val chartLevels = convertedRaw.chartLevels

        // Takes the first three entries of resistances and supports in their given order. Each
        // scenario template below uses three of these six values.
        val (firstResistance, secondResistance, thirdResistance) = chartLevels.resistances
        val (firstSupport, secondSupport, thirdSupport) = chartLevels.supports

        val buyScenarioTitle = activity.getString(R.string.signal_details_buy_scenario)
        val sellScenarioTitle = activity.getString(R.string.signal_details_sell_scenario)

        // The first scenario follows the signal's own direction and the second the opposite one,
        // and only BUY selects the buy-first branch. For BUY, the buy text uses first support then
        // first and second resistance, and the sell text uses the three supports. Any other type
        // mirrors this with resistances and supports swapped.
        val scenarios = SignalDetailsData.Scenarios(
            first = (if (convertedRaw.type == TradingCentralSignalTypeEnum.BUY) {
                buyScenarioTitle to activity.getString(
                    R.string.signal_details_buy_signal_buy_scenario_template,
                    firstSupport,
                    firstResistance,
                    secondResistance,
                )
            } else {
                sellScenarioTitle to activity.getString(
                    R.string.signal_details_sell_signal_sell_scenario_template,
                    firstResistance,
                    firstSupport,
                    secondSupport,
                )
            }).toScenario(),
            second = (if (convertedRaw.type == TradingCentralSignalTypeEnum.BUY) {
                sellScenarioTitle to activity.getString(
                    R.string.signal_details_buy_signal_sell_scenario_template,
                    firstSupport,
                    secondSupport,
                    thirdSupport,
                )
            } else {
                buyScenarioTitle to activity.getString(
                    R.string.signal_details_sell_signal_buy_scenario_template,
                    firstResistance,
                    secondResistance,
                    thirdResistance,
                )
            }).toScenario(),
        )

        // Unlike the filtered stream in init, error responses reach here, so the screen still gets
        // data with isValid false. Chart and CTA models see nothing for that response.
        val isSignalLoadedSuccessfully = signalDetailsResponseTO.error == ErrorTO.EMPTY
        return SignalDetailsData(
            symbol = convertedRaw.instrumentSymbol,
            type = convertedRaw.type,
            validityType = convertedRaw.validityType,
            date = signalProducedTime,
            chartLevels = chartLevels,
            scenarios = scenarios,
            isMarketReachedKeyLevels = convertedRaw.isMarketReachedKeyLevels,
            isValid = isSignalLoadedSuccessfully,
            isNotificationEnabled = isNotificationEnabled,
            restrictions = signalRestrictionsViewModel,
            ordersLeft = ordersLeftViewModel,
        )
    }

    /**
     * Must assign chartModel and ctaModel exactly once, since both are vals without initializers.
     */
    init {
        val baseChartDataModel: BaseChartDataModel = SignalChartDataModel(
            app = activity.getApp(),
            instrument = instrument,
            eventProcessor = eventProcessor,
        ).apply {
            setInstrument(instrument.symbol)
        }
        // Drops responses carrying an error and wraps the details in SignalData. This one stream
        // feeds both the portfolio model and the CTA model.
        val signalData = signalDetailsObservable
            .filter { it.error == ErrorTO.EMPTY }
            .map { it.tradingCentralSignalDetails }
            .map { SignalData(it) }

        val chartModelObject: BaseChartModel = BaseChartModelImpl(
            instrument = instrument.symbol,
            portfolioModel = SignalPortfolioModel(
                context = activity,
                quoteObservable = quoteObservable,
                signalDetailsObservable = signalData,
            ),
            chartDataModel = baseChartDataModel,
            chartLoadingTraceName = "signal_details_chart",
            transportApi = appDataProvider.rxApi,
            reloginObservable = appDataProvider.reloginObservable
        )

        chartModel = chartModelObject
        val signalSpecificDataFactory = SignalSpecificDataFactory()
        ctaModel = SignalDetailsCtaModelImpl(
            instrument = instrument,
            signalObservable = signalData.map { signalSpecificDataFactory.makeSignalSpecificData(it) },
            quoteObservable = quoteObservable,
            presenter = presenter
        )
    }

    /**
     * Built anew on each read, with a fresh getSignalDetails call. combineLatest emits only after
     * all four sources have produced a value, and filterNotNull holds back the first emission
     * until both restriction view models are non-null. After that, any change rebuilds the whole
     * SignalDetailsData.
     */
    override val signalData: Observable<SignalDetailsData> get() = Observable.combineLatest(
        signalDetailsObservable,
        isNotificationsEnabled.asObservable(),
        signalRestrictionsModel.signalRestrictionViewModel.filterNotNull().asObservable(),
        signalRestrictionsModel.ordersLeftViewModel.filterNotNull().asObservable(),
    ) { details, isNotificationEnabled, signalRestrictionsViewModel, ordersLeftViewModel ->
        toSignalDetailsData(details, isNotificationEnabled, signalRestrictionsViewModel, ordersLeftViewModel)
    }

    override fun isNotificationsFeatureEnabled(): Boolean =
        activity.app.preferences.debugPreferences.resolveSignalPushesFlag()

    override fun onAccountChange(account: ChangePlatform.AccountToSwitch) {
        // Picking the already selected account does nothing, so no indication is shown.
        if (appDataProvider.user.userData.selectedAccount.id != account.accountId) {
            signalDetailsUiEvents.tryEmit(SignalDetailsModel.UiEvent.ShowFullscreenIndication)
            // Hide is emitted only from the callback handed to onChangePlatformClicked, so the
            // fullscreen indication stays up until that callback runs.
            changePlatform.onChangePlatformClicked(account) {
                signalDetailsUiEvents.tryEmit(SignalDetailsModel.UiEvent.HideFullscreenIndication)
            }
        }
    }

    override fun onAlert() = _alertClicks.onNext(Unit)

    override fun openSignalsList() = presenter.openSignalsList()

    /**
     * Clears the details request by the requestId also passed to getSignalDetails, then clears
     * uiModel, through which toggleNotifications launches its work.
     */
    override fun stopUpdates() {
        appDataProvider.rxApi.tradingCentralApi.signalApi.clearSignalDetails(requestId)
        uiModel.clear()
    }

    override fun toggleFavoriteState() = favoriteModel.toggleFavoriteState()

    /**
     * notificationLoadingState is true while the repository add runs, and the log entry is written
     * after it completes. signalData sees the new switch through isNotificationsEnabled once
     * instrumentsWithEnabledSignals emits.
     */
    override fun toggleNotifications(enable: Boolean) {
        uiModel.launch {
            notificationLoadingState.emit(true)
            enabledSignalsRepository.add(NotificationItem(instrument.symbol, enable))
            notificationLoadingState.emit(false)
            LandabexLogger.log(SignalNotificationEnabled(instrument.symbol, enable))
        }
    }

    /**
     * Maps the title-to-template pairs built in toSignalDetailsData, with first as title and
     * second as text.
     */
    private fun Pair<String, String>.toScenario() =
        SignalDetailsData.Scenario(
            title = first,
            text = second,
        )

}
