/*
 * Loads the articles for one news tab, exposes them as a status flow, and opens an article screen
 * when one is picked. Loading runs at construction, on refresh and on try-again: each run sets
 * Loading, gets an API from the provider, fetches the tab's categories with a size limit, and
 * publishes Loaded or Error.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.tab

import android.content.res.Resources
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsItem
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.TradingCentralNewsModel.Tab
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.api.NewsApi
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.api.NewsApiProvider
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.details.TradingCentralNewsContentModelImpl
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.navigation.NewsContentNavigator
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.navigation.NewsNavigator
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.ButtonPressedEventLog
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.DebugAvaErrorLog
import kotlinx.coroutines.Dispatchers

class TradingCentralNewsTabModelImpl(private val resources: Resources,
                                     private val tab: Tab,
                                     private val newsApiProvider: NewsApiProvider,
                                     private val appDataProvider: AppDataProvider,
                                     private val newsNavigator: NewsNavigator,
                                     private val newsContentNavigator: NewsContentNavigator) : TradingCentralNewsTabModel {

    companion object {
        private const val TAG = "TradingCentralNewsModelImpl"
    }

    override val scope = UiModel()

    override val data = TradingCentralNewsTabData()

    /**
     * Fetching starts as soon as the model is created, so the list begins loading before any view
     * asks.
     */
    init {
        refresh()
    }

    /**
     * The ALL tab uses the API's allNewsLimit; every other tab uses otherNewsLimit.
     */
    private fun tabToArticlesNumber(tab: Tab, allNewsLimit: Int, otherNewsLimit: Int): Int {
        return if (tab == Tab.ALL) {
            allNewsLimit
        } else {
            otherNewsLimit
        }
    }

    private fun tabToMarket(tab: Tab): List<String> = when (tab) {
        Tab.ALL -> NewsApi.NEWS_CATEGORY_ALL
        Tab.FOREX -> NewsApi.NEWS_CATEGORY_FOREX
        Tab.STOCKS -> NewsApi.NEWS_CATEGORY_STOCKS
        Tab.COMMODITIES -> NewsApi.NEWS_CATEGORY_COMMODITIES
        Tab.INDICES -> NewsApi.NEWS_CATEGORY_INDICIES
        Tab.CRYPTO -> NewsApi.NEWS_CATEGORY_CRYPTO
    }

    override fun refresh() {
        // The work runs on the IO dispatcher inside the model's UiModel scope; the state flow
        // accepts updates from any thread.
        scope.launch(Dispatchers.IO) {
            // Loading is published first, so a retry from the error state shows the loading state
            // again.
            data.update(Status.Loading)
            // Without an API the loading state is left as it is
            val api = newsApiProvider.provide() ?: return@launch
            val newStatus: Status<List<NewsItem>> = try {
                Status.Loaded(api.getArticles(tabToMarket(tab), tabToArticlesNumber(tab, api.allNewsLimit,
                        api.otherNewsLimit)))
            } catch (e: Exception) {
                LandabexLogger.log(DebugAvaErrorLog(TAG, "Failed to load articles", e))
                Status.Error(e)
            }
            data.update(newStatus)
        }
    }

    override fun onTryAgain() {
        refresh()
    }

    override fun openNewsContent(newsItem: NewsItem) {
        // The content model gets the trading central API and the content navigator, so buy, sell
        // and close on the article go through that navigator.
        val contentModel = TradingCentralNewsContentModelImpl(
                resources,
                appDataProvider.rxApi.tradingCentralApi,
                newsItem,
                newsContentNavigator)
        ButtonPressedEventLog.fire("news_open_article")
        newsNavigator.openNewsContent(contentModel)
    }
}
