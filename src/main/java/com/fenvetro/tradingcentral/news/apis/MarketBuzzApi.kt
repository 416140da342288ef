/*
 * Declares a Retrofit service whose suspend methods each turn one HTTP GET against a news,
 * sentiment and buzz analytics backend into a typed Response, binding arguments into URL path
 * segments and query strings. Most endpoints exist twice: a v3 form marked @Deprecated and a v4
 * form with the same shape, a "v4" path and a V4 model type; the v4 ranking and article searches
 * also take extra filters. The methods share no state and need no call order. Nested enums hold
 * the allowed language, sort, timeframe, filter and category strings, with a separate enum type
 * per method so constants cannot be mixed between endpoints.
 */
package com.fenvetro.tradingcentral.news.apis

import com.fenvetro.tradingcentral.news.models.ArticleFormatter
import com.fenvetro.tradingcentral.news.models.ArticleFormatterV4
import com.fenvetro.tradingcentral.news.models.ArticleProvidersList
import com.fenvetro.tradingcentral.news.models.ArticleSentimentHistoryFormatter
import com.fenvetro.tradingcentral.news.models.ArticleSentimentHistoryFormatterV4
import com.fenvetro.tradingcentral.news.models.ArticleSource
import com.fenvetro.tradingcentral.news.models.ArticleVolumeFormatter
import com.fenvetro.tradingcentral.news.models.ArticleVolumeFormatterV4
import com.fenvetro.tradingcentral.news.models.ArticleVolumeHistoryFormatter
import com.fenvetro.tradingcentral.news.models.ArticleVolumeHistoryFormatterV4
import com.fenvetro.tradingcentral.news.models.BuzzAnalyticsRankingItemV4
import com.fenvetro.tradingcentral.news.models.EntityRankingFormatter
import com.fenvetro.tradingcentral.news.models.SentimentConfidence
import com.fenvetro.tradingcentral.news.models.SentimentConfidenceV4
import com.fenvetro.tradingcentral.news.models.SentimentSummaryFormatter
import com.fenvetro.tradingcentral.news.models.SentimentSummaryFormatterV4
import com.fenvetro.tradingcentral.news.models.TopicCountsFormatter
import com.fenvetro.tradingcentral.news.models.TopicCountsFormatterV4
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * No path starts with "/", so Retrofit resolves each one against the base URL of the Retrofit
 * instance and keeps any path prefix that base URL carries; Retrofit requires that base to end in
 * "/". Every method returns Response<T> rather than T. A non-2xx status therefore comes back as a
 * Response with isSuccessful false, a null body() and the payload in errorBody(), instead of
 * throwing. Transport failures, body conversion failures and coroutine cancellation still surface
 * as exceptions from the suspend call.
 */
public interface MarketBuzzApi {
    @Deprecated("This api was deprecated")
    @GET("latest-articles/v3/{provider}/{articleid}")
    public suspend fun getArticleContent(
        @Path("provider") provider: String,
        @Path("articleid") articleid: String,
        @Query("lang") lang: Lang_getArticleContent? = Lang_getArticleContent.en,
    ): Response<ArticleFormatter>

    /**
     * Same arguments and path shape as getArticleContent with the "v4" segment. It takes its own
     * Lang_getArticleContentV4 type, so a Lang_getArticleContent constant will not compile here,
     * and it decodes the body as ArticleFormatterV4. Switching a caller from v3 to v4 means
     * changing the enum reference as well as the method name.
     */
    @GET("latest-articles/v4/{provider}/{articleid}")
    public suspend fun getArticleContentV4(
        @Path("provider") provider: String,
        @Path("articleid") articleid: String,
        @Query("lang") lang: Lang_getArticleContentV4? = Lang_getArticleContentV4.en,
    ): Response<ArticleFormatterV4>

    /**
     * Has no path parameters and one optional query. A default call requests
     * "articles/v3/providers" with lang set to en, and passing null sends the bare path. There is
     * no v4 counterpart in this interface and no deprecation marker.
     */
    @GET("articles/v3/providers")
    public suspend fun getArticleProviders(
        @Query("lang") lang: Lang_getArticleProviders? = Lang_getArticleProviders.en,
    ): Response<ArticleProvidersList>

    @Deprecated("This api was deprecated")
    @GET("article-sentiments/v3/entities/{entity}")
    public suspend fun getArticleSentimentSummary(
        @Path("entity") entity: String,
        @Query("lang") lang: Lang_getArticleSentimentSummary? = Lang_getArticleSentimentSummary.en,
        @Query("article-lang") articleLang: ArticleLang_getArticleSentimentSummary? = null,
    ): Response<SentimentSummaryFormatter>

    /**
     * Batch form of the summary call, returning a list. id is required and non-null, and Retrofit
     * emits one id parameter per element in list order. For example, id = listOf("A", "B") with
     * the defaults gives "article-sentiments/v3/entities?id=A&id=B&lang=en". An empty list adds no
     * id at all, and null elements inside the list are skipped. Query parameters appear in the
     * order the Kotlin parameters are declared.
     */
    @Deprecated("This api was deprecated")
    @GET("article-sentiments/v3/entities")
    public suspend fun getArticleSentimentSummaryList(
        @Query("id") id: List<String>,
        @Query("lang") lang: Lang_getArticleSentimentSummaryList? = Lang_getArticleSentimentSummaryList.en,
        @Query("article-lang") articleLang: ArticleLang_getArticleSentimentSummaryList? = null,
    ): Response<List<SentimentSummaryFormatter>>

    /**
     * v4 batch summary with the same repeated-id rule as the v3 list call. A single-element list
     * such as listOf("A") yields "?id=A&lang=en". The result is decoded as
     * List<SentimentSummaryFormatterV4>.
     */
    @GET("article-sentiments/v4/entities")
    public suspend fun getArticleSentimentSummaryListV4(
        @Query("id") id: List<String>,
        @Query("lang") lang: Lang_getArticleSentimentSummaryListV4? = Lang_getArticleSentimentSummaryListV4.en,
        @Query("article-lang") articleLang: ArticleLang_getArticleSentimentSummaryListV4? = null,
    ): Response<List<SentimentSummaryFormatterV4>>

    /**
     * v4 single-entity summary. The path and parameters match getArticleSentimentSummary apart
     * from the version segment; article-lang is again omitted unless the caller supplies a
     * constant.
     */
    @GET("article-sentiments/v4/entities/{entity}")
    public suspend fun getArticleSentimentSummaryV4(
        @Path("entity") entity: String,
        @Query("lang") lang: Lang_getArticleSentimentSummaryV4? = Lang_getArticleSentimentSummaryV4.en,
        @Query("article-lang") articleLang: ArticleLang_getArticleSentimentSummaryV4? = null,
    ): Response<SentimentSummaryFormatterV4>

    /**
     * Per-entity article volume figures from the analytics path. It takes no article-lang
     * parameter, unlike the sentiment calls; only lang is sent, defaulting to en.
     */
    @Deprecated("This api was deprecated")
    @GET("article-analytics/v3/entities/{entity}")
    public suspend fun getArticleVolumes(
        @Path("entity") entity: String,
        @Query("lang") lang: Lang_getArticleVolumes? = Lang_getArticleVolumes.en,
    ): Response<ArticleVolumeFormatter>

    /**
     * v4 volume call. Its path differs from the v3 one only in the version segment, and the body
     * is decoded as ArticleVolumeFormatterV4.
     */
    @GET("article-analytics/v4/entities/{entity}")
    public suspend fun getArticleVolumesV4(
        @Path("entity") entity: String,
        @Query("lang") lang: Lang_getArticleVolumesV4? = Lang_getArticleVolumesV4.en,
    ): Response<ArticleVolumeFormatterV4>

    /**
     * The entity is substituted into the middle of the path, before the fixed "/confidence"
     * suffix. Entity "X" therefore requests "article-sentiments/v3/entities/X/confidence?lang=en".
     * Any characters in the entity that are not allowed in a path are percent-encoded, so they
     * cannot alter the suffix.
     */
    @Deprecated("This api was deprecated")
    @GET("article-sentiments/v3/entities/{entity}/confidence")
    public suspend fun getConfidenceIndex(
        @Path("entity") entity: String,
        @Query("lang") lang: Lang_getConfidenceIndex? = Lang_getConfidenceIndex.en,
    ): Response<SentimentConfidence>

    /**
     * v4 confidence call with the same mid-path substitution, decoded as SentimentConfidenceV4.
     */
    @GET("article-sentiments/v4/entities/{entity}/confidence")
    public suspend fun getConfidenceIndexV4(
        @Path("entity") entity: String,
        @Query("lang") lang: Lang_getConfidenceIndexV4? = Lang_getConfidenceIndexV4.en,
    ): Response<SentimentConfidenceV4>

    /**
     * rankingType is a plain String path value, so any text, not only the
     * RankingType_getRankedEntities strings, reaches the URL. The id, market and sector lists
     * repeat per element and are omitted when null. sort, limit and lang are always sent unless
     * explicitly nulled. For example, getRankedEntities("buzzing", market = listOf("m1")) requests
     * "article-analytics/v3/rankings/buzzing?market=m1&sort=total&limit=100&lang=en". limit is not
     * range-checked here: 0 or a negative Int goes out as its decimal text.
     */
    @Deprecated("This api was deprecated")
    @GET("article-analytics/v3/rankings/{rankingType}")
    public suspend fun getRankedEntities(
        @Path("rankingType") rankingType: String,
        @Query("id") id: List<String>? = null,
        @Query("market") market: List<String>? = null,
        @Query("sector") sector: List<String>? = null,
        @Query("sort") sort: Sort_getRankedEntities? = Sort_getRankedEntities.total,
        @Query("limit") limit: Int? = 100,
        @Query("lang") lang: Lang_getRankedEntities? = Lang_getRankedEntities.en,
    ): Response<List<EntityRankingFormatter>>

    /**
     * v4 ranking replaces the v3 market and sector lists with a single free-text filters string
     * and two category lists. The filters string is URL-encoded but otherwise passed through
     * unchanged. asset-class and asset-subclass take List<String>, so the AssetClass and
     * AssetSubclass enums below feed them through their value strings. For example, assetClass =
     * listOf("equity", "funds") becomes "asset-class=equity&asset-class=funds". sort defaults to
     * total and limit to 100, as in v3.
     */
    @GET("article-analytics/v4/rankings/{rankingType}")
    public suspend fun getRankedEntitiesV4(
        @Path("rankingType") rankingType: String,
        @Query("id") id: List<String>? = null,
        @Query("filters") filters: String? = null,
        @Query("asset-class") assetClass: List<String>? = null,
        @Query("asset-subclass") assetSubclass: List<String>? = null,
        @Query("sort") sort: Sort_getRankedEntitiesV4? = Sort_getRankedEntitiesV4.total,
        @Query("limit") limit: Int? = 100,
        @Query("lang") lang: Lang_getRankedEntitiesV4? = Lang_getRankedEntitiesV4.en,
    ): Response<List<BuzzAnalyticsRankingItemV4>>

    /**
     * Article search in which every filter is optional and null-omitted. source is List<Int>, so
     * each number is sent as decimal text. A default call still sends timeframe, limit=100,
     * article-lang and lang, and nothing else. Here article-lang defaults to en, whereas the
     * sentiment endpoints default it to null. A caller wanting articles in any language must pass
     * null rather than rely on the default. search-after is an opaque string passed through as
     * given.
     */
    @Deprecated("This api was deprecated")
    @GET("latest-articles/v3")
    public suspend fun getRecentArticles(
        @Query("id") id: List<String>? = null,
        @Query("market") market: List<String>? = null,
        @Query("sector") sector: List<String>? = null,
        @Query("provider") provider: List<String>? = null,
        @Query("source") source: List<Int>? = null,
        @Query("article-type") articleType: List<String>? = null,
        @Query("timeframe") timeframe: Timeframe_getRecentArticles? = Timeframe_getRecentArticles._7day,
        @Query("limit") limit: Int? = 100,
        @Query("search-after") searchAfter: String? = null,
        @Query("article-lang") articleLang: ArticleLang_getRecentArticles? = ArticleLang_getRecentArticles.en,
        @Query("lang") lang: Lang_getRecentArticles? = Lang_getRecentArticles.en,
    ): Response<List<ArticleFormatter>>

    /**
     * Same parameters as getRecentArticles plus a repeated topic filter placed after article-type.
     * Because parameters are emitted in declaration order, the topic values appear in the query
     * between article-type and timeframe. Every enum parameter has its own V4 type.
     */
    @GET("latest-articles/v4")
    public suspend fun getRecentArticlesV4(
        @Query("id") id: List<String>? = null,
        @Query("market") market: List<String>? = null,
        @Query("sector") sector: List<String>? = null,
        @Query("provider") provider: List<String>? = null,
        @Query("source") source: List<Int>? = null,
        @Query("article-type") articleType: List<String>? = null,
        @Query("topic") topic: List<String>? = null,
        @Query("timeframe") timeframe: Timeframe_getRecentArticlesV4? = Timeframe_getRecentArticlesV4._7day,
        @Query("limit") limit: Int? = 100,
        @Query("search-after") searchAfter: String? = null,
        @Query("article-lang") articleLang: ArticleLang_getRecentArticlesV4? = ArticleLang_getRecentArticlesV4.en,
        @Query("lang") lang: Lang_getRecentArticlesV4? = Lang_getRecentArticlesV4.en,
    ): Response<List<ArticleFormatterV4>>

    /**
     * Time series of sentiment for one entity under the "/timeseries" suffix. article-lang
     * defaults to null and is left off the query, so only lang=en is sent by default.
     */
    @Deprecated("This api was deprecated")
    @GET("article-sentiments/v3/entities/{entity}/timeseries")
    public suspend fun getSentimentHistory(
        @Path("entity") entity: String,
        @Query("lang") lang: Lang_getSentimentHistory? = Lang_getSentimentHistory.en,
        @Query("article-lang") articleLang: ArticleLang_getSentimentHistory? = null,
    ): Response<ArticleSentimentHistoryFormatter>

    /**
     * v4 sentiment time series, otherwise identical to the v3 call in path shape and defaults.
     */
    @GET("article-sentiments/v4/entities/{entity}/timeseries")
    public suspend fun getSentimentHistoryV4(
        @Path("entity") entity: String,
        @Query("lang") lang: Lang_getSentimentHistoryV4? = Lang_getSentimentHistoryV4.en,
        @Query("article-lang") articleLang: ArticleLang_getSentimentHistoryV4? = null,
    ): Response<ArticleSentimentHistoryFormatterV4>

    /**
     * The only call whose parameters all default to null, so getSources() with no arguments
     * requests "article-sources/v3" with no query string. provider repeats per string and source
     * per Int. filter is a single optional value limited to the two Filter_getSources constants.
     * The backticks around filter leave the name unchanged and have no effect on the query name.
     */
    @GET("article-sources/v3")
    public suspend fun getSources(
        @Query("provider") provider: List<String>? = null,
        @Query("source") source: List<Int>? = null,
        @Query("filter") `filter`: Filter_getSources? = null,
    ): Response<List<ArticleSource>>

    /**
     * Topic counts for one entity, sent in the order limit, lang, sort. The defaults give
     * "?limit=5&lang=en". Unlike the ranking calls, sort defaults to null here and is omitted
     * unless chosen. The limit default is 5, not the 100 used by the list endpoints.
     */
    @Deprecated("This api was deprecated")
    @GET("article-analytics/v3/entities/{entity}/topic-counts")
    public suspend fun getTopicCounts(
        @Path("entity") entity: String,
        @Query("limit") limit: Int? = 5,
        @Query("lang") lang: Lang_getTopicCounts? = Lang_getTopicCounts.en,
        @Query("sort") sort: Sort_getTopicCounts? = null,
    ): Response<TopicCountsFormatter>

    /**
     * v4 topic counts with the same defaults of limit 5, lang en and no sort.
     */
    @GET("article-analytics/v4/entities/{entity}/topic-counts")
    public suspend fun getTopicCountsV4(
        @Path("entity") entity: String,
        @Query("limit") limit: Int? = 5,
        @Query("lang") lang: Lang_getTopicCountsV4? = Lang_getTopicCountsV4.en,
        @Query("sort") sort: Sort_getTopicCountsV4? = null,
    ): Response<TopicCountsFormatterV4>

    /**
     * Article-volume time series for one entity under the analytics "/timeseries" path. It shares
     * the suffix with getSentimentHistory but sits under a different path root and returns a
     * different model.
     */
    @Deprecated("This api was deprecated")
    @GET("article-analytics/v3/entities/{entity}/timeseries")
    public suspend fun getVolumeHistory(
        @Path("entity") entity: String,
        @Query("lang") lang: Lang_getVolumeHistory? = Lang_getVolumeHistory.en,
    ): Response<ArticleVolumeHistoryFormatter>

    /**
     * v4 volume time series; only lang is sendable beyond the path.
     */
    @GET("article-analytics/v4/entities/{entity}/timeseries")
    public suspend fun getVolumeHistoryV4(
        @Path("entity") entity: String,
        @Query("lang") lang: Lang_getVolumeHistoryV4? = Lang_getVolumeHistoryV4.en,
    ): Response<ArticleVolumeHistoryFormatterV4>

    public enum class ArticleLang_getArticleSentimentSummary(
        public val `value`: String,
    ) {
        // en is ordinal 0 here. Unlike lang, this enum has no default in the method:
        // getArticleSentimentSummary sends no article-lang unless a constant is passed.
        @SerializedName("en")
        en("en"),
        @SerializedName("de")
        de("de"),
        @SerializedName("es")
        es("es"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
    }

    /**
     * Same 10 article-language strings in the same order as the enum above, as a distinct type for
     * the v3 batch summary.
     */
    public enum class ArticleLang_getArticleSentimentSummaryList(
        public val `value`: String,
    ) {
        @SerializedName("en")
        en("en"),
        @SerializedName("de")
        de("de"),
        @SerializedName("es")
        es("es"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
    }

    /**
     * article-lang choices for getArticleSentimentSummaryListV4, identical in content and order to
     * the v3 list enum. Ordinals run 0 for en through 9 for zhMinusHant.
     */
    public enum class ArticleLang_getArticleSentimentSummaryListV4(
        public val `value`: String,
    ) {
        @SerializedName("en")
        en("en"),
        @SerializedName("de")
        de("de"),
        @SerializedName("es")
        es("es"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
    }

    /**
     * article-lang choices for the v4 single-entity summary: the same 10 strings, typed so only
     * this endpoint accepts them.
     */
    public enum class ArticleLang_getArticleSentimentSummaryV4(
        public val `value`: String,
    ) {
        @SerializedName("en")
        en("en"),
        @SerializedName("de")
        de("de"),
        @SerializedName("es")
        es("es"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
    }

    /**
     * article-lang values for getRecentArticles. Here the method supplies en as the default, so a
     * call that omits this argument still filters by article language.
     */
    public enum class ArticleLang_getRecentArticles(
        public val `value`: String,
    ) {
        @SerializedName("en")
        en("en"),
        @SerializedName("de")
        de("de"),
        @SerializedName("es")
        es("es"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
    }

    /**
     * article-lang values for getRecentArticlesV4, mirroring the v3 enum one for one; the v4
     * method also defaults to en.
     */
    public enum class ArticleLang_getRecentArticlesV4(
        public val `value`: String,
    ) {
        @SerializedName("en")
        en("en"),
        @SerializedName("de")
        de("de"),
        @SerializedName("es")
        es("es"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
    }

    /**
     * article-lang options for getSentimentHistory; the method defaults this argument to null, so
     * nothing is sent unless one of these 10 is passed.
     */
    public enum class ArticleLang_getSentimentHistory(
        public val `value`: String,
    ) {
        @SerializedName("en")
        en("en"),
        @SerializedName("de")
        de("de"),
        @SerializedName("es")
        es("es"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
    }

    /**
     * article-lang options for getSentimentHistoryV4, in the same order and with the same strings
     * as the v3 history enum.
     */
    public enum class ArticleLang_getSentimentHistoryV4(
        public val `value`: String,
    ) {
        @SerializedName("en")
        en("en"),
        @SerializedName("de")
        de("de"),
        @SerializedName("es")
        es("es"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
    }

    /**
     * Three article type strings. getRecentArticles takes article-type as List<String>, so these
     * reach the query through value; for example, listOf(news.value, web.value) sends
     * "article-type=news&article-type=web".
     */
    public enum class ArticleType_getRecentArticles(
        public val `value`: String,
    ) {
        @SerializedName("news")
        news("news"),
        @SerializedName("social")
        social("social"),
        @SerializedName("web")
        web("web"),
    }

    /**
     * Same three type strings for the v4 search. Its articleType parameter is also List<String>,
     * so nothing in the signature restricts values to these three.
     */
    public enum class ArticleType_getRecentArticlesV4(
        public val `value`: String,
    ) {
        @SerializedName("news")
        news("news"),
        @SerializedName("social")
        social("social"),
        @SerializedName("web")
        web("web"),
    }

    /**
     * 12 asset-class strings. getRankedEntitiesV4 receives asset-class as List<String>, so entries
     * enter the query as their value text, one parameter per entry. The enum order is alphabetical
     * by value, so ordinal 0 is commodity and ordinal 11 is sector.
     */
    public enum class AssetClass_getRankedEntitiesV4(
        public val `value`: String,
    ) {
        @SerializedName("commodity")
        commodity("commodity"),
        @SerializedName("concept")
        concept("concept"),
        @SerializedName("currency")
        currency("currency"),
        /**
         * Hyphenated value "economic-indicator" becomes economicMinusIndicator as an identifier,
         * and valueOf needs that identifier, not the hyphenated text.
         */
        @SerializedName("economic-indicator")
        economicMinusIndicator("economic-indicator"),
        @SerializedName("equity")
        equity("equity"),
        @SerializedName("fixed-income")
        fixedMinusIncome("fixed-income"),
        @SerializedName("funds")
        funds("funds"),
        @SerializedName("geopolitical")
        geopolitical("geopolitical"),
        @SerializedName("organization")
        organization("organization"),
        @SerializedName("person")
        person("person"),
        @SerializedName("product")
        product("product"),
        @SerializedName("sector")
        sector("sector"),
    }

    /**
     * 11 asset-subclass strings, listed alphabetically by value. They feed the List<String>
     * asset-subclass parameter of getRankedEntitiesV4 in the same way as the asset classes.
     */
    public enum class AssetSubclass_getRankedEntitiesV4(
        public val `value`: String,
    ) {
        @SerializedName("agriculture")
        agriculture("agriculture"),
        @SerializedName("bond")
        bond("bond"),
        @SerializedName("crypto")
        crypto("crypto"),
        @SerializedName("energy")
        energy("energy"),
        @SerializedName("etf")
        etf("etf"),
        /**
         * "fi-index" is spelled fiMinusIndex because a hyphen cannot appear in a Kotlin name;
         * value keeps the hyphen.
         */
        @SerializedName("fi-index")
        fiMinusIndex("fi-index"),
        @SerializedName("forex")
        forex("forex"),
        @SerializedName("fund")
        fund("fund"),
        @SerializedName("index")
        index("index"),
        @SerializedName("metal")
        metal("metal"),
        @SerializedName("stock")
        stock("stock"),
    }

    /**
     * Two allowed values for the optional filter parameter of getSources. Passing neither, that is
     * null, omits the parameter, which gives three possible request shapes.
     */
    public enum class Filter_getSources(
        public val `value`: String,
    ) {
        @SerializedName("newsfeed")
        newsfeed("newsfeed"),
        @SerializedName("analytics")
        analytics("analytics"),
    }

    public enum class Lang_getArticleContent(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        /**
         * Ordinal 4 in this enum, right after bn. Moving it changes the ordinal of every later
         * constant, which matters to anything that stores or compares ordinals.
         */
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        /**
         * en, ordinal 10, is the default lang for getArticleContent, so a call that omits lang
         * sends the text this constant converts to.
         */
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        /**
         * fr-fr and fr are both present as separate constants: frMinusFr at ordinal 14 and fr at
         * ordinal 17. Choosing one does not imply the other.
         */
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        /**
         * "pt-br" and plain "pt" are distinct constants, at ordinals 33 and 35.
         */
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang values for getArticleContentV4: the same 45 codes in the same order as
     * Lang_getArticleContent, declared as a separate type to match the v4 method signature.
     */
    public enum class Lang_getArticleContentV4(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        /**
         * Backticked for the same keyword reason as in the v3 content enum.
         */
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang values for getArticleProviders, the 45-code set shared by every lang enum in this
     * interface. The method defaults to en.
     */
    public enum class Lang_getArticleProviders(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        /**
         * Backticks let the Kotlin keyword is serve as a constant name; the serialized text has
         * none.
         */
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang codes for the deprecated getArticleSentimentSummary. This is the full 45-code set,
     * unlike the 10-code article-lang enum used by the same method.
     */
    public enum class Lang_getArticleSentimentSummary(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        /**
         * en is the default for this endpoint's lang. Passing null instead sends no lang parameter
         * at all.
         */
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang codes for the v3 batch summary; same content and order as every other Lang_ enum here.
     */
    public enum class Lang_getArticleSentimentSummaryList(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang codes for getArticleSentimentSummaryListV4, which defaults to en.
     */
    public enum class Lang_getArticleSentimentSummaryListV4(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang codes for the v4 single-entity summary; a distinct type from
     * Lang_getArticleSentimentSummary despite identical entries.
     */
    public enum class Lang_getArticleSentimentSummaryV4(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang codes for the deprecated getArticleVolumes. Volume calls send lang as their only query
     * parameter.
     */
    public enum class Lang_getArticleVolumes(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang codes for getArticleVolumesV4, with the same 45 entries and ordinal positions as the v3
     * volume enum.
     */
    public enum class Lang_getArticleVolumesV4(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang codes for the deprecated confidence call, ordered as in every other lang enum:
     * zhMinusHans at 4 and en at 10.
     */
    public enum class Lang_getConfidenceIndex(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang codes for getConfidenceIndexV4.
     */
    public enum class Lang_getConfidenceIndexV4(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang codes for the deprecated ranking call. lang is the last query parameter that method
     * emits, after sort and limit.
     */
    public enum class Lang_getRankedEntities(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang codes for getRankedEntitiesV4, likewise sent last in that query.
     */
    public enum class Lang_getRankedEntitiesV4(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang codes for getRecentArticles. That method takes both this 45-code lang and the 10-code
     * article-lang, each defaulting to en.
     */
    public enum class Lang_getRecentArticles(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        /**
         * Keyword-escaped like the other is constants; the backticks are Kotlin syntax only.
         */
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang codes for getRecentArticlesV4, sent as the final query parameter after article-lang.
     */
    public enum class Lang_getRecentArticlesV4(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang codes for the deprecated sentiment time series.
     */
    public enum class Lang_getSentimentHistory(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang codes for getSentimentHistoryV4.
     */
    public enum class Lang_getSentimentHistoryV4(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang codes for the deprecated topic-count call, whose query order is limit, lang, sort.
     */
    public enum class Lang_getTopicCounts(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang codes for getTopicCountsV4.
     */
    public enum class Lang_getTopicCountsV4(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang codes for the deprecated volume time series.
     */
    public enum class Lang_getVolumeHistory(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * lang codes for getVolumeHistoryV4, the last of the 21 per-method lang enums, all sharing the
     * same 45 entries.
     */
    public enum class Lang_getVolumeHistoryV4(
        public val `value`: String,
    ) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("bg")
        bg("bg"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("da")
        da("da"),
        @SerializedName("de")
        de("de"),
        @SerializedName("el")
        el("el"),
        @SerializedName("en")
        en("en"),
        @SerializedName("es")
        es("es"),
        @SerializedName("et")
        et("et"),
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("fi")
        fi("fi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("he")
        he("he"),
        @SerializedName("hi")
        hi("hi"),
        @SerializedName("hr")
        hr("hr"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("id")
        id("id"),
        @SerializedName("is")
        `is`("is"),
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("lv")
        lv("lv"),
        @SerializedName("lt")
        lt("lt"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("no")
        no("no"),
        @SerializedName("pt-br")
        ptMinusBr("pt-br"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("ro")
        ro("ro"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("sk")
        sk("sk"),
        @SerializedName("sl")
        sl("sl"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi"),
    }

    /**
     * Five ranking type strings, a window-less buzzing entry and four volume windows.
     * getRankedEntities takes rankingType as String, so a caller substitutes one of these through
     * value, e.g. "volume7day" gives path "article-analytics/v3/rankings/volume7day".
     */
    public enum class RankingType_getRankedEntities(
        public val `value`: String,
    ) {
        @SerializedName("buzzing")
        buzzing("buzzing"),
        /**
         * Identifier and value are the same text here, so valueOf("volume24h") and a match on
         * value both find this constant.
         */
        @SerializedName("volume24h")
        volume24h("volume24h"),
        @SerializedName("volume7day")
        volume7day("volume7day"),
        @SerializedName("volume30day")
        volume30day("volume30day"),
        @SerializedName("volume90day")
        volume90day("volume90day"),
    }

    /**
     * Ranking type strings for getRankedEntitiesV4, matching the v3 set entry for entry; that
     * method's rankingType is also a plain String.
     */
    public enum class RankingType_getRankedEntitiesV4(
        public val `value`: String,
    ) {
        @SerializedName("buzzing")
        buzzing("buzzing"),
        @SerializedName("volume24h")
        volume24h("volume24h"),
        @SerializedName("volume7day")
        volume7day("volume7day"),
        @SerializedName("volume30day")
        volume30day("volume30day"),
        @SerializedName("volume90day")
        volume90day("volume90day"),
    }

    /**
     * Sort keys for the deprecated ranking call. getRankedEntities defaults to total and sends it
     * unless null is passed.
     */
    public enum class Sort_getRankedEntities(
        public val `value`: String,
    ) {
        /**
         * Default sort for getRankedEntities; name and value are both "total", so the query text
         * is the same whichever of the two a converter uses.
         */
        @SerializedName("total")
        total("total"),
        @SerializedName("news")
        news("news"),
        @SerializedName("social")
        social("social"),
        @SerializedName("web")
        web("web"),
    }

    /**
     * Sort keys for getRankedEntitiesV4, also defaulting to total there.
     */
    public enum class Sort_getRankedEntitiesV4(
        public val `value`: String,
    ) {
        @SerializedName("total")
        total("total"),
        @SerializedName("news")
        news("news"),
        @SerializedName("social")
        social("social"),
        @SerializedName("web")
        web("web"),
    }

    /**
     * Sort keys for getTopicCounts. That method's default is null, so no sort parameter is sent
     * unless one of these four is chosen.
     */
    public enum class Sort_getTopicCounts(
        public val `value`: String,
    ) {
        @SerializedName("total")
        total("total"),
        @SerializedName("news")
        news("news"),
        @SerializedName("social")
        social("social"),
        @SerializedName("web")
        web("web"),
    }

    /**
     * Sort keys for getTopicCountsV4, again with no default sort in the method.
     */
    public enum class Sort_getTopicCountsV4(
        public val `value`: String,
    ) {
        @SerializedName("total")
        total("total"),
        @SerializedName("news")
        news("news"),
        @SerializedName("social")
        social("social"),
        @SerializedName("web")
        web("web"),
    }

    /**
     * Timeframe values for getRecentArticles. Constant names start with an underscore because a
     * Kotlin identifier cannot begin with a digit, so name and value differ. For example,
     * _1day.value is "1day", and valueOf("1day") throws while valueOf("_1day") succeeds.
     */
    public enum class Timeframe_getRecentArticles(
        public val `value`: String,
    ) {
        @SerializedName("1day")
        _1day("1day"),
        /**
         * _7day is the method default, so a getRecentArticles call that omits timeframe still
         * restricts the search to this window.
         */
        @SerializedName("7day")
        _7day("7day"),
        @SerializedName("30day")
        _30day("30day"),
    }

    /**
     * Timeframe values for getRecentArticlesV4, the same three windows with underscore-prefixed
     * names.
     */
    public enum class Timeframe_getRecentArticlesV4(
        public val `value`: String,
    ) {
        @SerializedName("1day")
        _1day("1day"),
        /**
         * Default timeframe for getRecentArticlesV4; passing null instead leaves timeframe out of
         * the query.
         */
        @SerializedName("7day")
        _7day("7day"),
        @SerializedName("30day")
        _30day("30day"),
    }
}
