/*
 * Builds the discovery menu as a stream of items and turns each item tap into a logged button
 * event followed by an open action. Four availability sources are merged into one list; a missing
 * feature yields null or an empty list and is dropped from the menu. Tap handlers pass control to
 * the news, videos or pages models, or to the navigator for Signals.
 */
package com.fenvetro.dxmarket.client.ui.discovery

import com.fenvetro.dxmarket.api.trading.central.TradingCentralPageType
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.generic.education.EducationVideosAvailabilityModel
import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.LoadedFlagFlow
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsAvailabilityModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.TradingCentralPagesMapper
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.TradingCentralPagesModel
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.ButtonPressedEventLog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow

class DiscoveryModelImpl(
    private val appDataProvider: AppDataProvider,
    private val newsAvailabilityModel: NewsAvailabilityModel,
    private val tradingCentralPagesModel: TradingCentralPagesModel,
    private val educationVideosAvailabilityModel: EducationVideosAvailabilityModel,
    private val navigator: DiscoveryNavigator
): DiscoveryModel {

    /**
     * combine emits nothing until every source has emitted once, then emits again on any change.
     * The order is fixed as signals, news, education, then pages, and nulls are removed: with
     * signals and education available, news hidden and two pages, the list is [Signals, Education,
     * page1, page2].
     */
    override val items: Flow<List<MoreNavigationItem<*>>> = combine(
        createSignalsFlow(),
        LoadedFlagFlow(newsAvailabilityModel.isNewsAvailable),
        createVideosFlow(),
        createTradingCentralPagesFlow()
    ) { signals, showNews, education, tcPages ->
        listOf(
            signals,
            if (showNews) MoreNavigationItem.TradingCentralNews(this) else null,
            education,
        ).plus(tcPages).filterNotNull()
    }

    /**
     * Yields the Signals item when the signal API reports availability, otherwise null so the
     * entry is filtered out of the list.
     */
    private fun createSignalsFlow(): Flow<MoreNavigationItem<*>?> =
        appDataProvider.rxApi.tradingCentralApi.signalApi
            .areSignalsAvailable()
            .map { areSignalsAvailable ->
                if (areSignalsAvailable) {
                    MoreNavigationItem.Signals(this)
                } else {
                    null
                }
            }

    /**
     * Pages are requested for the current customer id and the theme id as a string, mapped to
     * items and bridged from Rx; the leading empty list lets the combined menu appear before the
     * pages arrive.
     */
    private fun createTradingCentralPagesFlow(): Flow<List<MoreNavigationItem<*>>> =
        tradingCentralPagesModel.getAvailablePages(
            appDataProvider.userData.customerId,
            appDataProvider.applicationPreferences.persistedData.themeId.toString()
        )
            .map(TradingCentralPagesMapper(this))
            .asFlow()
            .onStart { emit(emptyList()) }

    /**
     * Follows the same item-or-null pattern as signals, driven by video availability.
     */
    private fun createVideosFlow(): Flow<MoreNavigationItem<*>?> =
        educationVideosAvailabilityModel.areVideosAvailable
            .map { areAvailable ->
                if (areAvailable) {
                    MoreNavigationItem.Education(this)
                } else {
                    null
                }
            }

    /**
     * Each handler logs its own event name first and then opens its target; videos and news opened
     * from here hide the bottom bar.
     */
    override fun onEducation() {
        LandabexLogger.log(ButtonPressedEventLog("education_discovery_page"))
        educationVideosAvailabilityModel.openVideosIfAvailable(showBottomBar = false)
    }

    override fun onSignals() {
        LandabexLogger.log(ButtonPressedEventLog("signals_discovery_page"))
        navigator.openSignals()
    }

    override fun onTradingCentralAnalystViews() {
        LandabexLogger.log(ButtonPressedEventLog("analyst_views_discovery_page"))
        tradingCentralPagesModel.openPageIfAvailable(TradingCentralPageType.ANALYST_VIEWS)
    }

    override fun onTradingCentralEconomicCalendar() {
        LandabexLogger.log(ButtonPressedEventLog("economic_calendar_discovery_page"))
        tradingCentralPagesModel.openPageIfAvailable(TradingCentralPageType.ECONOMIC_CALENDAR)
    }

    override fun onTradingCentralFeaturedIdeas() {
        LandabexLogger.log(ButtonPressedEventLog("featured_ideas_discovery_page"))
        tradingCentralPagesModel.openPageIfAvailable(TradingCentralPageType.FEATURED_IDEAS)
    }

    override fun onTradingCentralMarketBuzz() {
        LandabexLogger.log(ButtonPressedEventLog("market_buzz_discovery_page"))
        tradingCentralPagesModel.openPageIfAvailable(TradingCentralPageType.MARKET_BUZZ)
    }

    override fun onTradingCentralNews() {
        LandabexLogger.log(ButtonPressedEventLog("news_discovery_page"))
        newsAvailabilityModel.openNewsIfAvailable(showBottomBar = false)
    }
}
