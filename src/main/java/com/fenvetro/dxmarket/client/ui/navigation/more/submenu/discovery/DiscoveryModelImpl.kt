/*
 * Builds the discovery submenu's list of entries and handles taps on those entries. Signals, news
 * status, education videos and Trading Central pages each become a flow. combine merges their
 * latest values into one list whenever any of them emits, but only after all four have emitted at
 * least once. Each on* handler first logs a button-pressed event with its constant from
 * DiscoveryLogConstants. It then hands the opening to the news, videos or pages model, or to the
 * navigator.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery

import com.fenvetro.dxmarket.api.trading.central.TradingCentralPageType
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.generic.education.EducationVideosAvailabilityModel
import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsAvailabilityModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.TradingCentralPagesMapper
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.TradingCentralPagesModel
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.ButtonPressedEventLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asFlow

/**
 * Entries are created with a reference to this model. The items flow is built while the model is
 * constructed, so the constructor properties it reads are already set by then.
 */
class DiscoveryModelImpl(
    override val appDataProvider: AppDataProvider,
    private val newsAvailabilityModel: NewsAvailabilityModel,
    private val tradingCentralPagesModel: TradingCentralPagesModel,
    private val educationVideosAvailabilityModel: EducationVideosAvailabilityModel,
    private val navigator: DiscoveryNavigator,
    private val discoveryLogConstants: DiscoveryLogConstants
) : DiscoveryModel {

    // Signals, news and videos entries come first, followed by the available Trading Central pages;
    // unavailable entries are dropped.
    override val items: Flow<List<MoreNavigationItem<*>>> =
        combine(
            createSignalsFlow(),
            LoadedFlagFlow(newsAvailabilityModel.isNewsAvailable),
            createVideosFlow(),
            createTradingCentralPagesFlow()
        ) { signalsItem, newsAvailable, videosItem, tradingCentralItems ->
            val tradingCentralNewsItem = if (newsAvailable) MoreNavigationItem.TradingCentralNews(this) else null
            (listOf(signalsItem, tradingCentralNewsItem, videosItem) + tradingCentralItems).filterNotNull()
        }

    /**
     * areSignalsAvailable is wrapped as a flow of booleans. Each true becomes a new Signals entry,
     * and each false becomes a null that the combine block drops.
     */
    private fun createSignalsFlow(): Flow<MoreNavigationItem.Signals?> =
        SignalsAvailabilityFlow(appDataProvider.rxApi.tradingCentralApi.signalApi.areSignalsAvailable(), this)

    /**
     * getAvailablePages is called, and the customer id and theme id are read, only once, when
     * items is initialised. The Rx stream is mapped to entries and bridged with asFlow, which
     * subscribes only when items is collected.
     */
    private fun createTradingCentralPagesFlow(): Flow<List<MoreNavigationItem<*>>> =
        tradingCentralPagesModel.getAvailablePages(
            appDataProvider.userData.customerId,
            appDataProvider.applicationPreferences.persistedData.themeId.toString()
        ).map(TradingCentralPagesMapper(this)).asFlow()

    /**
     * Works like the signals flow: true yields an Education entry and false yields null.
     */
    private fun createVideosFlow(): Flow<MoreNavigationItem.Education?> =
        VideosAvailabilityFlow(educationVideosAvailabilityModel.areVideosAvailable, this)

    override fun onEducation() {
        LandabexLogger.log(ButtonPressedEventLog(discoveryLogConstants.videosButtonEvent))
        educationVideosAvailabilityModel.openVideosIfAvailable(false)
    }

    /**
     * Opens signals without an availability check, unlike the other handlers, which call the
     * models' *IfAvailable methods.
     */
    override fun onSignals() {
        LandabexLogger.log(ButtonPressedEventLog(discoveryLogConstants.signalsButtonEvent))
        navigator.openSignals()
    }

    /**
     * Each Trading Central handler logs its own event constant and asks the pages model to open
     * the matching TradingCentralPageType.
     */
    override fun onTradingCentralAnalystViews() {
        LandabexLogger.log(ButtonPressedEventLog(discoveryLogConstants.analystViewEvent))
        tradingCentralPagesModel.openPageIfAvailable(TradingCentralPageType.ANALYST_VIEWS)
    }

    override fun onTradingCentralEconomicCalendar() {
        LandabexLogger.log(ButtonPressedEventLog(discoveryLogConstants.economicCalendarEvent))
        tradingCentralPagesModel.openPageIfAvailable(TradingCentralPageType.ECONOMIC_CALENDAR)
    }

    override fun onTradingCentralFeaturedIdeas() {
        LandabexLogger.log(ButtonPressedEventLog(discoveryLogConstants.featuredIdeasEvent))
        tradingCentralPagesModel.openPageIfAvailable(TradingCentralPageType.FEATURED_IDEAS)
    }

    override fun onTradingCentralMarketBuzz() {
        LandabexLogger.log(ButtonPressedEventLog(discoveryLogConstants.marketBuzzEvent))
        tradingCentralPagesModel.openPageIfAvailable(TradingCentralPageType.MARKET_BUZZ)
    }

    /**
     * Opens news through the news model with the argument false, as onEducation does for videos.
     */
    override fun onTradingCentralNews() {
        LandabexLogger.log(ButtonPressedEventLog(discoveryLogConstants.newsButtonEvent))
        newsAvailabilityModel.openNewsIfAvailable(false)
    }
}
