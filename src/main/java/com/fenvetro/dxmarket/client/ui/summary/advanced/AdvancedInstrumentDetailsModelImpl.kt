/*
 * Builds the advanced instrument details model from one instrument, the shared AppDataProvider and
 * a navigator. The toolbar, status, statistics and order editor models are built once, during
 * construction. Every other sub-model is built anew by its getter on each read, so a caller that
 * needs a stable instance must keep the reference. The tab list comes from the rxApi tab stream:
 * it is mapped to tab types, filtered and turned into a Flow. Navigation requests go through the
 * navigator and pass the instrument's symbol or its transfer object.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced

import android.os.Build
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabType
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.session.api.mobtr.RxMobtrSignalApi
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorNavigation
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.position.close.ClosePositionsModelImpl
import com.fenvetro.dxmarket.client.ui.summary.advanced.alerts.InstrumentAlertsModel
import com.fenvetro.dxmarket.client.ui.summary.advanced.alerts.InstrumentAlertsModelImpl
import com.fenvetro.dxmarket.client.ui.summary.advanced.discovery.DiscoveryTabModel
import com.fenvetro.dxmarket.client.ui.summary.advanced.news.InstrumentNewsModel
import com.fenvetro.dxmarket.client.ui.summary.advanced.news.InstrumentNewsModelImpl
import com.fenvetro.dxmarket.client.ui.summary.advanced.news.InstrumentNewsNavigator
import com.fenvetro.dxmarket.client.ui.summary.advanced.positions.InstrumentPositionsTabModel
import com.fenvetro.dxmarket.client.ui.summary.advanced.positions.InstrumentPositionsTabModelImpl
import com.fenvetro.dxmarket.client.ui.summary.details.chart.InstrumentSummaryChartModel
import com.fenvetro.dxmarket.client.ui.summary.details.orders.InstrumentOrdersModel
import com.fenvetro.dxmarket.client.ui.summary.details.orders.InstrumentOrdersModelImpl
import com.fenvetro.dxmarket.client.ui.summary.details.positions.InstrumentPositionsModel
import com.fenvetro.dxmarket.client.ui.summary.details.positions.InstrumentPositionsModelImpl
import com.fenvetro.dxmarket.client.ui.summary.details.status.InstrumentStatusModel
import com.fenvetro.dxmarket.client.ui.summary.details.status.InstrumentStatusModelImpl
import com.fenvetro.dxmarket.client.ui.summary.editorder.BaseInstrumentSummaryOrderEditorModel
import com.fenvetro.dxmarket.client.ui.summary.editorder.InstrumentSummaryOrderEditorModel
import com.fenvetro.dxmarket.client.ui.summary.impl.InstrumentSummaryToolbarModel
import com.fenvetro.dxmarket.client.ui.summary.impl.InstrumentSummaryToolbarModelImpl
import com.fenvetro.dxmarket.client.ui.summary.signal.InstrumentSummaryNavigator
import com.fenvetro.dxmarket.client.ui.summary.signal.InstrumentSummarySignalModel
import com.fenvetro.dxmarket.client.ui.summary.signal.InstrumentSummarySignalModelImpl
import com.fenvetro.dxmarket.client.ui.summary.today.TodaysChangeModel
import com.fenvetro.dxmarket.client.ui.summary.today.TodaysChangeModelImpl
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.TradeSource
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsAvailabilityModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.api.NewsApiProviderImpl
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionModel
import com.fenvetro.dxmarket.client.util.language.impl.SystemLanguageProvider
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

class AdvancedInstrumentDetailsModelImpl(
    private val app: DXMarketApplication,
    private val navigator: InstrumentSummaryNavigator,
    override val instrument: Instrument,
    private val appDataProvider: AppDataProvider,
    override val chartModel: InstrumentSummaryChartModel,
    orderEditorNavigation: OrderEditorNavigation,
    private val signalRestrictionModel: SignalRestrictionModel,
    private val changePlatform: ChangePlatform,
    private val newsAvailabilityModel: NewsAvailabilityModel,
    private val instrumentNewsNavigator: InstrumentNewsNavigator
) : AdvancedInstrumentDetailsModel {

    override val toolbarModel: InstrumentSummaryToolbarModel = InstrumentSummaryToolbarModelImpl(
        app, navigator, instrument, appDataProvider
    )

    override val statusModel: InstrumentStatusModel =
        InstrumentStatusModelImpl(instrument, appDataProvider.rxApi.instrumentSummaryQuotes)

    override val advancedInstrumentStatisticsModel: AdvancedInstrumentStatisticsModel =
        AdvancedInstrumentStatisticsModelImpl(
            appDataProvider.rxApi,
            instrument.symbol
        )

    /**
     * Each read returns a new InstrumentAlertsModelImpl, so two reads give two separate alert
     * models.
     */
    override val alertsModel: InstrumentAlertsModel
        get() = InstrumentAlertsModelImpl(
            instrument.symbol,
            appDataProvider,
            app.preferences.debugPreferences,
            navigator
        )

    /**
     * Each read builds a new Flow over the rxApi tab stream. The filter order is fixed: keep only
     * the known types, then drop DISCOVERY on older Android versions.
     */
    override val availableTabs: Flow<List<InstrumentDetailsTabType>>
        get() {
            val tabsObservable = appDataProvider.rxApi.instrumentDetailsTabs
                .map { it.map { tab -> tab.tabType } }
                .map { filterImplementedTabs(it) }
                .map { filterDiscoveryForApi28(it) }
            return tabsObservable.asFlow()
        }

    /**
     * Example: on API 26, [OVERVIEW, DISCOVERY, NEWS] becomes [OVERVIEW, NEWS]. On API 28 (P) or
     * higher, the list is returned unchanged.
     */
    private fun filterDiscoveryForApi28(tabs: List<InstrumentDetailsTabType>): List<InstrumentDetailsTabType> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            return tabs

        // The filter builds a new list, so the caller's list is never changed.
        return ArrayList(tabs).filter { it != InstrumentDetailsTabType.DISCOVERY }
    }

    /**
     * Keeps only OVERVIEW, NEWS, POSITIONS, ORDERS and DISCOVERY and drops any other tab type. The
     * source order is kept, and duplicates pass through. An empty input gives an empty list.
     */
    private fun filterImplementedTabs(tabs: List<InstrumentDetailsTabType>): List<InstrumentDetailsTabType> {
        return ArrayList(tabs).filter {
            it == InstrumentDetailsTabType.OVERVIEW ||
                    it == InstrumentDetailsTabType.NEWS ||
                    it == InstrumentDetailsTabType.POSITIONS ||
                    it == InstrumentDetailsTabType.ORDERS ||
                    it == InstrumentDetailsTabType.DISCOVERY
        }
    }

    /**
     * Starts at the first tab. It is a plain field, so its value lasts only as long as this model
     * instance.
     */
    override var currentTabPosition: Int = 0

    /**
     * distinctUntilChanged stops repeat emissions. For example, switching between two limited-risk
     * accounts emits true only once.
     */
    override fun isLimitedRiskUserObservable(): Observable<Boolean> {
        return appDataProvider.rxApi.observeCurrentAccount()
            .map { it.isLimitedRisk() }
            .distinctUntilChanged()
    }

    override fun isOneClickTradingModeObservable(): Observable<Boolean> {
        // userPreferences is initialised further down, but this method only runs after
        // construction, so the field is set by then.
        return userPreferences.isOneClickModeUsedObservable
    }

    override val instrumentOrdersModel: InstrumentOrdersModel
        get() {
            return InstrumentOrdersModelImpl(
                instrument,
                appDataProvider,
                navigator
            )
        }

    /**
     * Each read builds a new signal model with its own RxMobtrSignalApi wrapper over
     * appDataProvider.api.
     */
    override val instrumentSummarySignalModel: InstrumentSummarySignalModel
        get() {
            return InstrumentSummarySignalModelImpl(
                appDataProvider,
                RxMobtrSignalApi(appDataProvider.api),
                instrument.symbol,
                navigator,
                signalRestrictionModel,
                changePlatform
            )
        }

    /**
     * A new NewsApiProviderImpl is built on every read and handed to the new news model along with
     * the trading-central API.
     */
    override val newsModel: InstrumentNewsModel
        get() {
            val newsApi = NewsApiProviderImpl(
                appDataProvider,
                app.preferences.debugPreferences
            )
            return InstrumentNewsModelImpl(
                instrument.symbol,
                newsApi,
                appDataProvider.rxApi.tradingCentralApi,
                newsAvailabilityModel,
                instrumentNewsNavigator
            )
        }

    /**
     * The system language is read at each access, so a new model picks up a language change.
     */
    override val discoveryWebModel: WebPageModel
        get() {
            return DiscoveryTabModel(
                appDataProvider,
                instrument.symbol,
                SystemLanguageProvider.language
            )
        }

    override val showPositionsAndOrdersWidget: Boolean
        get() {
            // This is re-evaluated on every read. The widget shows only while
            // resolveSummaryTabsFlag returns false.
            return !app.preferences.debugPreferences.resolveSummaryTabsFlag()
        }

    /**
     * Each read returns a new model bound to this instrument's symbol.
     */
    override val todaysChangeModel: TodaysChangeModel
        get() {
            return TodaysChangeModelImpl(
                instrument.symbol,
                appDataProvider
            )
        }

    /**
     * This must stay above orderEditorModel. Kotlin runs property initialisers in declaration
     * order, so moving it below would leave it unset when the editor model is built.
     */
    private val userPreferences: UserPreferences = appDataProvider.userPreferences

    /**
     * The one-click flag is read once here, falling back to false. Later preference changes do not
     * change the value passed in.
     */
    private val orderEditorModel: BaseInstrumentSummaryOrderEditorModel =
        BaseInstrumentSummaryOrderEditorModel(
            app,
            instrument,
            navigator,
            userPreferences.isOneClickModeUsed.get(false),
            appDataProvider,
            orderEditorNavigation
        )

    /**
     * Unlike most getters here, this one returns the single editor built during construction, so
     * every read gets the same instance.
     */
    override val instrumentSummaryOrderEditorModel: InstrumentSummaryOrderEditorModel
        get() {
            return orderEditorModel
        }

    /**
     * Each read builds a new positions model over rxApi for this instrument.
     */
    override val instrumentPositionsModel: InstrumentPositionsModel
        get() {
            return InstrumentPositionsModelImpl(
                navigator,
                instrument,
                appDataProvider.rxApi,
                true
            )
        }

    override val instrumentPositionsTabModel: InstrumentPositionsTabModel
        get() {
            // the tab and the close-positions model share one positions model
            val positionsModel = instrumentPositionsModel
            return InstrumentPositionsTabModelImpl(
                appDataProvider,
                positionsModel,
                ClosePositionsModelImpl(
                    appDataProvider,
                    positionsModel.data.instrumentPositionsObservable.asFlow()
                )
            )
        }

    override fun openInstrumentDetails() {
        // Only the symbol is sent. The navigator resolves the details screen from it.
        navigator.openInstrumentDetails(instrument.symbol)
    }

    override fun openTrade(isBuy: Boolean) {
        // The trade screen gets the instrument as a transfer object, the side, and SUMMARY as the
        // source.
        navigator.openTradeScreen(
            instrument.toInstrumentTO(),
            isBuy,
            TradeSource.SUMMARY
        )
    }

}
