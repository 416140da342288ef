/*
 * Fetches recent Trading Central articles for the given markets, looks up their source names in a
 * second call, and maps each article to a NewsItem. The title is URL-decoded and stripped of HTML,
 * and the date is shown in device local time. Articles that fail to convert are dropped. A
 * response with no body throws TradingCentralNewsException.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.api

import androidx.core.text.HtmlCompat
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsItem
import com.fenvetro.tradingcentral.news.apis.MarketBuzzApi
import com.fenvetro.tradingcentral.news.infrastructure.ApiClient
import com.fenvetro.tradingcentral.news.models.ArticleFormatterV4
import java.net.URLDecoder
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import retrofit2.Response

class TradingCentralNewsApi(
    private val apiClient: ApiClient,
    override val allNewsLimit: Int,
    override val otherNewsLimit: Int,
    private val debugPreferences: DebugPreferences
) : NewsApi {

    /**
     * Timestamps with nine fractional digits are tried first; the fallback handles timestamps with
     * no fraction.
     */
    private val dateTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'").withZone(DateTimeZone.UTC)
    private val fallbackDateTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(DateTimeZone.UTC)

    /**
     * Parses a UTC timestamp and reformats it in the locale's short date-time style for the
     * device's default zone. If both patterns reject the string, the exception reaches
     * buildResponse, which skips that article.
     */
    private fun applyTimeZone(date: String): String {
        val time = try {
            dateTimeFormat.parseDateTime(date)
        } catch (e: Exception) {
            fallbackDateTimeFormat.parseDateTime(date)
        }
        val timeZone = TimeZone.getDefault()
        val convertedDate = DateTime(time, DateTimeZone.forTimeZone(timeZone))
        return convertedDate.toString(DateTimeFormat.shortDateTime())
    }

    /**
     * Loads the source names for the given articles, keyed by source id.
     */
    private suspend fun loadSources(articlesService: MarketBuzzApi, articles: List<ArticleFormatterV4>): Map<Int, String> {
        // Source ids are sent exactly as listed, including repeats. A missing body gives an empty
        // map, so every article's source becomes "".
        return articlesService.getSources(source = articles.map { it.source }).body()?.associate { it.sourceId to it.sourceName } ?: emptyMap()
    }

    @Throws(TradingCentralNewsException::class)
    private suspend fun buildResponse(
        marketBuzzApi: MarketBuzzApi,
        articlesResponse: Response<List<ArticleFormatterV4>>
    ): List<NewsItem> {
        val articles = articlesResponse.body() ?: throw TradingCentralNewsException(articlesResponse.message())
        val sourcesByIds = loadSources(marketBuzzApi, articles)
        // An exception from one article only drops that article, so one bad date or title never
        // empties the whole list.
        return articles.mapNotNull {
            try {
                val title = HtmlCompat.fromHtml(URLDecoder.decode(it.title, "UTF-8"), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                val imageUrl = it.images.firstOrNull()
                val source = sourcesByIds[it.source] ?: ""
                val publishDate = applyTimeZone(it.publishDate)
                // Blank content falls back to the raw title, not the decoded one.
                val text = if (it.content.isNullOrBlank()) {
                    it.title
                } else {
                    it.content
                }
                val symbols = it.topicsByEntity.mapNotNull { x -> x.entity?.symbol }
                NewsItem(title, publishDate, imageUrl, source, text, symbols)
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun getProvider(): List<String>? {
        // When the debug flag is set, null is passed instead of the single provider name.
        return if (debugPreferences.isTradingCentralNewsProviderDisabled) null else listOf("Trading Central")
    }

    @Throws(TradingCentralNewsException::class)
    override suspend fun getArticles(market: List<String>, limit: Int): List<NewsItem> {
        // A new service is created on each call, and the same one is reused for the sources
        // lookup.
        val apiService = apiClient.createService(MarketBuzzApi::class.java)
        val articlesResponse = apiService.getRecentArticlesV4(market = market, provider = getProvider(), limit = limit, articleLang = getLanguage())
        return buildResponse(apiService, articlesResponse)
    }
}
