package com.fenvetro.tradingcentral.news.apis

import com.fenvetro.tradingcentral.news.models.EconomicCalendarForexPairVolatility
import com.fenvetro.tradingcentral.news.models.EconomicEventTypeVolatility
import com.fenvetro.tradingcentral.news.models.TopGroupVolatilitiesFormatter
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * These suppressions silence compiler and IDE warnings only and change no request. ClassName
 * covers the underscore-style enum names below.
 */
@Suppress(
    "DeprecatedCallableAddReplaceWith",
    "USELESS_ELVIS",
    "UNUSED_VARIABLE",
    "ClassName",
    "UNCHECKED_CAST",
    "OBJECT_LITERAL_TO_LAMBDA",
    "UNCHECKED_CAST",
    "USELESS_CAST"
)
/**
 * Retrofit implements these suspend calls. Because each returns Response<T>, a non-2xx status does
 * not throw, so check isSuccessful; body() is null in that case, and network failures still throw.
 * Kotlin fills in each default at the call site. With no arguments, getTopGroupVolatilities sends
 * size=50, page=1, interval=4hour and lang=en, and leaves out start, end, regioncodes and
 * importance. Passing null instead drops that parameter and leaves the choice to the server. Path
 * values such as eventtype and currencyid are percent-encoded, so a slash inside an id cannot add
 * a path segment.
 */
interface EconomicInsightApi {
    /**
     * getEventTypeVolatility
     * Returns the start, peak and end volatility times together with calculated currency pair-specific volatility metrics. 
     * @param eventtype Event type id. (required)
     * @param currencyid Currency pair id. (required)
     * @param lang Language of the result. (optional, default to en)
     * @return Response<EconomicEventTypeVolatility>
     */
    @GET("eventvolatility/v3/{eventtype}/{currencyid}")
    suspend fun getEventTypeVolatility(
        @Path("eventtype") eventtype: String,
        @Path("currencyid") currencyid: String,
        @Query("lang") lang: Lang_getEventTypeVolatility? = EconomicInsightApi.Lang_getEventTypeVolatility.en
    ): Response<EconomicEventTypeVolatility> 

    /**
     * getTopGroupVolatilities
     * Returns top volatilities as a paged result. 
     * @param size Maximum parts size. (optional, default to 50)
     * @param page Page number. (optional, default to 1)
     * @param start The start date of a search range, ISO 8601 format YYYY-MM-DDThh:mm:ss.ssTZD. (optional)
     * @param end The end date of a search range, ISO 8601 format YYYY-MM-DDThh:mm:ss.ssTZD. (optional)
     * @param regioncodes Country and region code(s) of economic data. Supports ISO 3166-2 and '-' a name of non-ISO region(EU). Multiple regioncodes are separated by '~' (tilde). (optional)
     * @param importance Display events with defined importance level and higher. Available values : 0 , 1 , 2, 3 (optional)
     * @param interval the time interval in which to consider the price data. Default value is 4hour. Possible values are: '5minute', '15minute', '30minute', '1hour', '4hour' (optional, default to 4hour)
     * @param lang Language of the result. (optional, default to en)
     * @return Response<TopGroupVolatilitiesFormatter>
     */
    @GET("economicevents/v3/groupvolatilities/top")
    suspend fun getTopGroupVolatilities(
        @Query("size") size: Int? = 50,
        @Query("page") page: Int? = 1,
        @Query("start") start: String? = null,
        @Query("end") end: String? = null,
        @Query("regioncodes") regioncodes: String? = null,
        @Query("importance") importance: String? = null,
        @Query("interval") interval: Interval_getTopGroupVolatilities? = EconomicInsightApi.Interval_getTopGroupVolatilities._4hour,
        @Query("lang") lang: Lang_getTopGroupVolatilities? = EconomicInsightApi.Lang_getTopGroupVolatilities.en
    ): Response<TopGroupVolatilitiesFormatter> 

    /**
     * getVolatility
     * Returns the start, peak and end volatility times together with calculated currency pair-specific volatility metrics. 
     * @param id Instrument id. (required)
     * @param lang Language of the result. (optional, default to en)
     * @return Response<EconomicCalendarForexPairVolatility>
     */
    @GET("currencyvolatility/v3/{id}")
    suspend fun getVolatility(
        @Path("id") id: String,
        @Query("lang") lang: Lang_getVolatility? = EconomicInsightApi.Lang_getVolatility.en
    ): Response<EconomicCalendarForexPairVolatility> 

    /**
     * Enum on type `query` name `interval`
     */
    enum class Interval_getTopGroupVolatilities(val value: String) {
        // A Kotlin identifier cannot start with a digit, so the constant _4hour differs from its
        // wire text 4hour. @SerializedName only governs Gson. The query text comes from whatever
        // converter Retrofit applies to the enum, and only value and the annotation hold 4hour, so
        // keep those two equal.
        @SerializedName("5minute")
        _5minute("5minute"),
        @SerializedName("15minute")
        _15minute("15minute"),
        @SerializedName("30minute")
        _30minute("30minute"),
        @SerializedName("1hour")
        _1hour("1hour"),
        @SerializedName("4hour")
        _4hour("4hour")
    }
    /**
     * Enum on type `query` name `lang`
     */
    enum class Lang_getEventTypeVolatility(val value: String) {
        /**
         * This set matches Lang_getVolatility. Lang_getTopGroupVolatilities lacks af, da, fa, he,
         * hr, km, no, pt-br, ro and sk, so moving a caller between operations can need a different
         * code.
         */
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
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
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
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
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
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
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi")
    }
    /**
     * Enum on type `query` name `lang`
     */
    enum class Lang_getTopGroupVolatilities(val value: String) {
        /**
         * This is a smaller list than the other lang enums of this interface. The default, en,
         * comes first.
         */
        @SerializedName("en")
        en("en"),
        @SerializedName("fr")
        fr("fr"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
        @SerializedName("de")
        de("de"),
        @SerializedName("it")
        it("it"),
        @SerializedName("es")
        es("es"),
        @SerializedName("ar")
        ar("ar"),
        @SerializedName("zh-hans")
        zhMinusHans("zh-hans"),
        @SerializedName("zh-hant")
        zhMinusHant("zh-hant"),
        @SerializedName("ru")
        ru("ru"),
        @SerializedName("pt")
        pt("pt"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("th")
        th("th"),
        @SerializedName("ms")
        ms("ms"),
        @SerializedName("id")
        id("id"),
        @SerializedName("el")
        el("el"),
        @SerializedName("hu")
        hu("hu"),
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("pl")
        pl("pl"),
        @SerializedName("ko")
        ko("ko"),
        @SerializedName("vi")
        vi("vi"),
        @SerializedName("fil")
        fil("fil"),
        @SerializedName("nl")
        nl("nl"),
        @SerializedName("cs")
        cs("cs"),
        @SerializedName("bn")
        bn("bn"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("hi")
        hi("hi")
    }
    /**
     * Enum on type `query` name `lang`
     */
    enum class Lang_getVolatility(val value: String) {
        /**
         * Same codes in the same order as Lang_getEventTypeVolatility. They are separate types, so
         * a change to one does not reach the other.
         */
        @SerializedName("af")
        af("af"),
        @SerializedName("ar")
        ar("ar"),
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
        @SerializedName("fa")
        fa("fa"),
        @SerializedName("fr-fr")
        frMinusFr("fr-fr"),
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
        @SerializedName("it")
        it("it"),
        @SerializedName("ja")
        ja("ja"),
        @SerializedName("km")
        km("km"),
        @SerializedName("ko")
        ko("ko"),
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
        @SerializedName("sv")
        sv("sv"),
        @SerializedName("th")
        th("th"),
        @SerializedName("tr")
        tr("tr"),
        @SerializedName("ur")
        ur("ur"),
        @SerializedName("vi")
        vi("vi")
    }
}
