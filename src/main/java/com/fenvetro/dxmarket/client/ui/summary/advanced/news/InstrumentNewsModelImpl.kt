/*
 * Loads the news tab for one symbol. refresh runs on the IO dispatcher in the UiModel scope: it
 * posts Loading, waits for the availability model to settle, and then posts a Loaded or Error
 * status to data. If news is available, it looks up the symbol's Trading Central product and keeps
 * only the articles that list that product. If not, it posts an empty list flagged as unavailable.
 * Retry calls refresh again, and the navigation calls are passed straight to the navigator.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.news

import com.fenvetro.dxmarket.client.session.api.rxapi.TradingCentralApi
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsAvailabilityModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsItem
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.api.NewsApi
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.api.NewsApiProvider
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.DebugAvaErrorLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await

/**
 * News tab of the advanced instrument details: the Trading Central articles that name this
 * instrument's Trading Central product, and whether the user's access level lets them read news.
 */
class InstrumentNewsModelImpl(
    private val symbol: String,
    private val newsApiProvider: NewsApiProvider,
    private val tradingCentralApi: TradingCentralApi,
    private val newsAvailabilityModel: NewsAvailabilityModel,
    private val navigator: InstrumentNewsNavigator
) : InstrumentNewsModel {

    override val scope = UiModel()
    override val data = InstrumentNewsData()

    init {
        // Loading starts as soon as the model is built, so the tab gets data without any call from
        // the view.
        refresh()
    }

    override fun refresh() {
        scope.launch(Dispatchers.IO) {
            data.update(Status.Loading)
            // Without an API the loading state is left as it is, as on the news screen.
            val api = newsApiProvider.provide() ?: return@launch
            val status: Status<InstrumentNews> = try {
                // first suspends until a Loaded or Error status arrives and skips any other
                // status, such as Loading.
                val available = newsAvailabilityModel.isNewsAvailable
                    .first { it is Status.Loaded || it is Status.Error }
                // An Error from the availability model, or Loaded(false), gives the not-available
                // result, not an Error status.
                if (available is Status.Loaded && available.data) {
                    val product = tradingCentralApi.getTcProductBySymbol(symbol).await()
                    // Every category is fetched up to allNewsLimit and then filtered here; for
                    // example, with a limit of 50 and 3 matching articles, the tab shows those 3.
                    val news = api.getArticles(NewsApi.NEWS_CATEGORY_ALL, api.allNewsLimit)
                        .filter { product in it.tcInstruments }
                    Status.Loaded(InstrumentNews(news, true))
                } else {
                    Status.Loaded(InstrumentNews(emptyList(), false))
                }
            } catch (e: Exception) {
                // A failed product lookup or article request ends up here; the Error status lets
                // the view offer onTryAgain.
                LandabexLogger.log(DebugAvaErrorLog(TAG, "Failed to load instrument news", e))
                Status.Error(e)
            }
            data.update(status)
        }
    }

    override fun onTryAgain() {
        refresh()
    }

    override fun openUpgradeToReal() {
        navigator.openUpgradeToReal()
    }

    override fun openNewsContent(newsItem: NewsItem) {
        navigator.openNewsContent(newsItem)
    }

    private companion object {
        const val TAG = "InstrumentNewsModelImpl"
    }
}
