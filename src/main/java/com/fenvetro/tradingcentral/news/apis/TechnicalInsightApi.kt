package com.fenvetro.tradingcentral.news.apis

import com.fenvetro.tradingcentral.news.models.EventCountList
import com.fenvetro.tradingcentral.news.models.EventEducationList
import com.fenvetro.tradingcentral.news.models.EventTypeList
import com.fenvetro.tradingcentral.news.models.EventsList
import com.fenvetro.tradingcentral.news.models.StopList
import com.fenvetro.tradingcentral.news.models.StopTimeseries
import com.fenvetro.tradingcentral.news.models.SupportResistanceList
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

public interface TechnicalInsightApi {

    enum class Type_getStop (val value: String) {
        @SerializedName("percentage") percentage("percentage"),
        @SerializedName("volatility") volatility("volatility");
    }

    enum class Priceperiod_getStop (val value: String) {
        @SerializedName("month") month("month"),
        @SerializedName("week") week("week"),
        @SerializedName("day") day("day"),
        /**
         * Kotlin identifiers cannot start with a digit, so the constant takes a leading underscore
         * while the serialized name and value keep "4hour". The other hour and minute periods
         * follow the same rule.
         */
        @SerializedName("4hour") _4hour("4hour"),
        @SerializedName("1hour") _1hour("1hour"),
        @SerializedName("30minute") _30minute("30minute"),
        @SerializedName("15minute") _15minute("15minute"),
        @SerializedName("5minute") _5minute("5minute");
    }

    enum class Tightness_getStop (val value: String) {
        @SerializedName("loose") loose("loose"),
        @SerializedName("medium") medium("medium"),
        @SerializedName("tight") tight("tight");
    }

    /**
     * This list and the ones for getStopTimeseries and getSupportAndResistance hold 45 codes. The
     * lists for the event calls hold 35, without bg, et, fi, fil, hi, is, lv, lt, sl and ur. A
     * code present here therefore has no constant in the event enums.
     */
    enum class Lang_getStop (val value: String) {
        @SerializedName("af") af("af"),
        @SerializedName("ar") ar("ar"),
        @SerializedName("bg") bg("bg"),
        @SerializedName("bn") bn("bn"),
        /**
         * Hyphens are not allowed in identifiers, so "-" is spelled Minus in the constant name, as
         * in zhMinusHant, frMinusFr and ptMinusBr. The serialized name and value keep the hyphen.
         */
        @SerializedName("zh-hans") zhMinusHans("zh-hans"),
        @SerializedName("zh-hant") zhMinusHant("zh-hant"),
        @SerializedName("cs") cs("cs"),
        @SerializedName("da") da("da"),
        @SerializedName("de") de("de"),
        @SerializedName("el") el("el"),
        @SerializedName("en") en("en"),
        @SerializedName("es") es("es"),
        @SerializedName("et") et("et"),
        @SerializedName("fa") fa("fa"),
        @SerializedName("fr-fr") frMinusFr("fr-fr"),
        @SerializedName("fi") fi("fi"),
        @SerializedName("fil") fil("fil"),
        @SerializedName("fr") fr("fr"),
        @SerializedName("he") he("he"),
        @SerializedName("hi") hi("hi"),
        @SerializedName("hr") hr("hr"),
        @SerializedName("hu") hu("hu"),
        @SerializedName("id") id("id"),
        /**
         * is is a Kotlin keyword, so the constant is declared in backticks, and callers must write
         * it the same way, as Lang_getStop.`is`.
         */
        @SerializedName("is") `is`("is"),
        @SerializedName("it") it("it"),
        @SerializedName("ja") ja("ja"),
        @SerializedName("km") km("km"),
        @SerializedName("ko") ko("ko"),
        @SerializedName("lv") lv("lv"),
        @SerializedName("lt") lt("lt"),
        @SerializedName("ms") ms("ms"),
        @SerializedName("nl") nl("nl"),
        @SerializedName("no") no("no"),
        @SerializedName("pt-br") ptMinusBr("pt-br"),
        @SerializedName("pl") pl("pl"),
        @SerializedName("pt") pt("pt"),
        @SerializedName("ro") ro("ro"),
        @SerializedName("ru") ru("ru"),
        @SerializedName("sk") sk("sk"),
        @SerializedName("sl") sl("sl"),
        @SerializedName("sv") sv("sv"),
        @SerializedName("th") th("th"),
        @SerializedName("tr") tr("tr"),
        @SerializedName("ur") ur("ur"),
        @SerializedName("vi") vi("vi");
    }

    /**
     * This enum has the same constants as Type_getStop but is a distinct type. Moving a value
     * between them needs valueOf on the constant name or a match on value.
     */
    enum class Type_getStopTimeseries (val value: String) {
        @SerializedName("percentage") percentage("percentage"),
        @SerializedName("volatility") volatility("volatility");
    }

    /**
     * direction is required and has no default, so every timeseries call must choose above or
     * below.
     */
    enum class Direction_getStopTimeseries (val value: String) {
        @SerializedName("above") above("above"),
        @SerializedName("below") below("below");
    }

    enum class Priceperiod_getStopTimeseries (val value: String) {
        @SerializedName("month") month("month"),
        @SerializedName("week") week("week"),
        @SerializedName("day") day("day"),
        @SerializedName("4hour") _4hour("4hour"),
        @SerializedName("1hour") _1hour("1hour"),
        @SerializedName("30minute") _30minute("30minute"),
        @SerializedName("15minute") _15minute("15minute"),
        @SerializedName("5minute") _5minute("5minute");
    }

    enum class Tightness_getStopTimeseries (val value: String) {
        @SerializedName("loose") loose("loose"),
        @SerializedName("medium") medium("medium"),
        @SerializedName("tight") tight("tight");
    }

    enum class Lang_getStopTimeseries (val value: String) {
        @SerializedName("af") af("af"),
        @SerializedName("ar") ar("ar"),
        @SerializedName("bg") bg("bg"),
        @SerializedName("bn") bn("bn"),
        @SerializedName("zh-hans") zhMinusHans("zh-hans"),
        @SerializedName("zh-hant") zhMinusHant("zh-hant"),
        @SerializedName("cs") cs("cs"),
        @SerializedName("da") da("da"),
        @SerializedName("de") de("de"),
        @SerializedName("el") el("el"),
        @SerializedName("en") en("en"),
        @SerializedName("es") es("es"),
        @SerializedName("et") et("et"),
        @SerializedName("fa") fa("fa"),
        @SerializedName("fr-fr") frMinusFr("fr-fr"),
        @SerializedName("fi") fi("fi"),
        @SerializedName("fil") fil("fil"),
        @SerializedName("fr") fr("fr"),
        @SerializedName("he") he("he"),
        @SerializedName("hi") hi("hi"),
        @SerializedName("hr") hr("hr"),
        @SerializedName("hu") hu("hu"),
        @SerializedName("id") id("id"),
        @SerializedName("is") `is`("is"),
        @SerializedName("it") it("it"),
        @SerializedName("ja") ja("ja"),
        @SerializedName("km") km("km"),
        @SerializedName("ko") ko("ko"),
        @SerializedName("lv") lv("lv"),
        @SerializedName("lt") lt("lt"),
        @SerializedName("ms") ms("ms"),
        @SerializedName("nl") nl("nl"),
        @SerializedName("no") no("no"),
        @SerializedName("pt-br") ptMinusBr("pt-br"),
        @SerializedName("pl") pl("pl"),
        @SerializedName("pt") pt("pt"),
        @SerializedName("ro") ro("ro"),
        @SerializedName("ru") ru("ru"),
        @SerializedName("sk") sk("sk"),
        @SerializedName("sl") sl("sl"),
        @SerializedName("sv") sv("sv"),
        @SerializedName("th") th("th"),
        @SerializedName("tr") tr("tr"),
        @SerializedName("ur") ur("ur"),
        @SerializedName("vi") vi("vi");
    }

    enum class Priceperiod_getSupportAndResistance (val value: String) {
        @SerializedName("month") month("month"),
        @SerializedName("week") week("week"),
        @SerializedName("day") day("day"),
        @SerializedName("4hour") _4hour("4hour"),
        @SerializedName("1hour") _1hour("1hour"),
        @SerializedName("30minute") _30minute("30minute"),
        @SerializedName("15minute") _15minute("15minute"),
        @SerializedName("5minute") _5minute("5minute");
    }

    enum class Lang_getSupportAndResistance (val value: String) {
        @SerializedName("af") af("af"),
        @SerializedName("ar") ar("ar"),
        @SerializedName("bg") bg("bg"),
        @SerializedName("bn") bn("bn"),
        @SerializedName("zh-hans") zhMinusHans("zh-hans"),
        @SerializedName("zh-hant") zhMinusHant("zh-hant"),
        @SerializedName("cs") cs("cs"),
        @SerializedName("da") da("da"),
        @SerializedName("de") de("de"),
        @SerializedName("el") el("el"),
        @SerializedName("en") en("en"),
        @SerializedName("es") es("es"),
        @SerializedName("et") et("et"),
        @SerializedName("fa") fa("fa"),
        @SerializedName("fr-fr") frMinusFr("fr-fr"),
        @SerializedName("fi") fi("fi"),
        @SerializedName("fil") fil("fil"),
        @SerializedName("fr") fr("fr"),
        @SerializedName("he") he("he"),
        @SerializedName("hi") hi("hi"),
        @SerializedName("hr") hr("hr"),
        @SerializedName("hu") hu("hu"),
        @SerializedName("id") id("id"),
        @SerializedName("is") `is`("is"),
        @SerializedName("it") it("it"),
        @SerializedName("ja") ja("ja"),
        @SerializedName("km") km("km"),
        @SerializedName("ko") ko("ko"),
        @SerializedName("lv") lv("lv"),
        @SerializedName("lt") lt("lt"),
        @SerializedName("ms") ms("ms"),
        @SerializedName("nl") nl("nl"),
        @SerializedName("no") no("no"),
        @SerializedName("pt-br") ptMinusBr("pt-br"),
        @SerializedName("pl") pl("pl"),
        @SerializedName("pt") pt("pt"),
        @SerializedName("ro") ro("ro"),
        @SerializedName("ru") ru("ru"),
        @SerializedName("sk") sk("sk"),
        @SerializedName("sl") sl("sl"),
        @SerializedName("sv") sv("sv"),
        @SerializedName("th") th("th"),
        @SerializedName("tr") tr("tr"),
        @SerializedName("ur") ur("ur"),
        @SerializedName("vi") vi("vi");
    }

    /**
     * This list holds the same 35 codes as the ones for getAllEventTypes, getEventType and
     * getEvents. Editing one of them leaves the others unchanged.
     */
    enum class Lang_getEventCount (val value: String) {
        @SerializedName("af") af("af"),
        @SerializedName("ar") ar("ar"),
        @SerializedName("bn") bn("bn"),
        @SerializedName("zh-hans") zhMinusHans("zh-hans"),
        @SerializedName("zh-hant") zhMinusHant("zh-hant"),
        @SerializedName("cs") cs("cs"),
        @SerializedName("da") da("da"),
        @SerializedName("de") de("de"),
        @SerializedName("el") el("el"),
        @SerializedName("en") en("en"),
        @SerializedName("es") es("es"),
        @SerializedName("fa") fa("fa"),
        @SerializedName("fr-fr") frMinusFr("fr-fr"),
        @SerializedName("fr") fr("fr"),
        @SerializedName("he") he("he"),
        @SerializedName("hr") hr("hr"),
        @SerializedName("hu") hu("hu"),
        @SerializedName("id") id("id"),
        @SerializedName("it") it("it"),
        @SerializedName("ja") ja("ja"),
        @SerializedName("km") km("km"),
        @SerializedName("ko") ko("ko"),
        @SerializedName("ms") ms("ms"),
        @SerializedName("nl") nl("nl"),
        @SerializedName("no") no("no"),
        @SerializedName("pt-br") ptMinusBr("pt-br"),
        @SerializedName("pl") pl("pl"),
        @SerializedName("pt") pt("pt"),
        @SerializedName("ro") ro("ro"),
        @SerializedName("ru") ru("ru"),
        @SerializedName("sk") sk("sk"),
        @SerializedName("sv") sv("sv"),
        @SerializedName("th") th("th"),
        @SerializedName("tr") tr("tr"),
        @SerializedName("vi") vi("vi");
    }

    enum class Lang_getAllEventTypes (val value: String) {
        @SerializedName("af") af("af"),
        @SerializedName("ar") ar("ar"),
        @SerializedName("bn") bn("bn"),
        @SerializedName("zh-hans") zhMinusHans("zh-hans"),
        @SerializedName("zh-hant") zhMinusHant("zh-hant"),
        @SerializedName("cs") cs("cs"),
        @SerializedName("da") da("da"),
        @SerializedName("de") de("de"),
        @SerializedName("el") el("el"),
        @SerializedName("en") en("en"),
        @SerializedName("es") es("es"),
        @SerializedName("fa") fa("fa"),
        @SerializedName("fr-fr") frMinusFr("fr-fr"),
        @SerializedName("fr") fr("fr"),
        @SerializedName("he") he("he"),
        @SerializedName("hr") hr("hr"),
        @SerializedName("hu") hu("hu"),
        @SerializedName("id") id("id"),
        @SerializedName("it") it("it"),
        @SerializedName("ja") ja("ja"),
        @SerializedName("km") km("km"),
        @SerializedName("ko") ko("ko"),
        @SerializedName("ms") ms("ms"),
        @SerializedName("nl") nl("nl"),
        @SerializedName("no") no("no"),
        @SerializedName("pt-br") ptMinusBr("pt-br"),
        @SerializedName("pl") pl("pl"),
        @SerializedName("pt") pt("pt"),
        @SerializedName("ro") ro("ro"),
        @SerializedName("ru") ru("ru"),
        @SerializedName("sk") sk("sk"),
        @SerializedName("sv") sv("sv"),
        @SerializedName("th") th("th"),
        @SerializedName("tr") tr("tr"),
        @SerializedName("vi") vi("vi");
    }

    enum class Lang_getEventType (val value: String) {
        @SerializedName("af") af("af"),
        @SerializedName("ar") ar("ar"),
        @SerializedName("bn") bn("bn"),
        @SerializedName("zh-hans") zhMinusHans("zh-hans"),
        @SerializedName("zh-hant") zhMinusHant("zh-hant"),
        @SerializedName("cs") cs("cs"),
        @SerializedName("da") da("da"),
        @SerializedName("de") de("de"),
        @SerializedName("el") el("el"),
        @SerializedName("en") en("en"),
        @SerializedName("es") es("es"),
        @SerializedName("fa") fa("fa"),
        @SerializedName("fr-fr") frMinusFr("fr-fr"),
        @SerializedName("fr") fr("fr"),
        @SerializedName("he") he("he"),
        @SerializedName("hr") hr("hr"),
        @SerializedName("hu") hu("hu"),
        @SerializedName("id") id("id"),
        @SerializedName("it") it("it"),
        @SerializedName("ja") ja("ja"),
        @SerializedName("km") km("km"),
        @SerializedName("ko") ko("ko"),
        @SerializedName("ms") ms("ms"),
        @SerializedName("nl") nl("nl"),
        @SerializedName("no") no("no"),
        @SerializedName("pt-br") ptMinusBr("pt-br"),
        @SerializedName("pl") pl("pl"),
        @SerializedName("pt") pt("pt"),
        @SerializedName("ro") ro("ro"),
        @SerializedName("ru") ru("ru"),
        @SerializedName("sk") sk("sk"),
        @SerializedName("sv") sv("sv"),
        @SerializedName("th") th("th"),
        @SerializedName("tr") tr("tr"),
        @SerializedName("vi") vi("vi");
    }

    enum class Lang_getEvents (val value: String) {
        @SerializedName("af") af("af"),
        @SerializedName("ar") ar("ar"),
        @SerializedName("bn") bn("bn"),
        @SerializedName("zh-hans") zhMinusHans("zh-hans"),
        @SerializedName("zh-hant") zhMinusHant("zh-hant"),
        @SerializedName("cs") cs("cs"),
        @SerializedName("da") da("da"),
        @SerializedName("de") de("de"),
        @SerializedName("el") el("el"),
        @SerializedName("en") en("en"),
        @SerializedName("es") es("es"),
        @SerializedName("fa") fa("fa"),
        @SerializedName("fr-fr") frMinusFr("fr-fr"),
        @SerializedName("fr") fr("fr"),
        @SerializedName("he") he("he"),
        @SerializedName("hr") hr("hr"),
        @SerializedName("hu") hu("hu"),
        @SerializedName("id") id("id"),
        @SerializedName("it") it("it"),
        @SerializedName("ja") ja("ja"),
        @SerializedName("km") km("km"),
        @SerializedName("ko") ko("ko"),
        @SerializedName("ms") ms("ms"),
        @SerializedName("nl") nl("nl"),
        @SerializedName("no") no("no"),
        @SerializedName("pt-br") ptMinusBr("pt-br"),
        @SerializedName("pl") pl("pl"),
        @SerializedName("pt") pt("pt"),
        @SerializedName("ro") ro("ro"),
        @SerializedName("ru") ru("ru"),
        @SerializedName("sk") sk("sk"),
        @SerializedName("sv") sv("sv"),
        @SerializedName("th") th("th"),
        @SerializedName("tr") tr("tr"),
        @SerializedName("vi") vi("vi");
    }

    /**
     * Provides an appropriate stop for an asset, utilizing either percentage or volatility.
     * @param ids Instrument ID to be requested. One or many can be specified. Delimited by a comma. (required)
     * @param type The type of stop to be received. Options include a Percentage stop or a Volatility stop. (required)
     * @param stopdate Used to request the stop as of a certain date. (optional)
     * @param priceperiod Used to request the number of days, weeks or months for which the stop data is valid. (optional, default to day)
     * @param tightness Used to request a loose, medium or tight stop. (optional, default to medium)
     * @param percentage When using the percentage method, this allows you to specify the loss percentage that would trigger a stop if it is reached. (optional, default to 10)
     * @param lang The expected language of the response. (optional, default to en)
     * @return StopList
     */
    @GET("stops/v3")
    suspend fun getStop(@Query("ids") ids: String, @Query("type") type: Type_getStop, @Query("stopdate") stopdate: String? = null, @Query("priceperiod") priceperiod: Priceperiod_getStop? = Priceperiod_getStop.day, @Query("tightness") tightness: Tightness_getStop? = Tightness_getStop.medium, @Query("percentage") percentage: Int? = 10, @Query("lang") lang: Lang_getStop? = Lang_getStop.en): Response<StopList>

    /**
     * Provides a list of stops for an asset, utilizing either percentage or volatility.
     * @param id Asset ID. (required)
     * @param type The type of stop to be received. Options include a Percentage stop or a Volatility stop. (required)
     * @param direction Used to specify a direction the trader wishes to trade (i.e. toward higher or lower prices). (required)
     * @param stopdate Used to specify the date for which stops should go back. (optional)
     * @param priceperiod The number of days, weeks or months for which the stop data is valid. (optional, default to day)
     * @param tightness Used to request a loose, medium or tight stop. (optional, default to medium)
     * @param percentage When using the Percentage method, this allows you to specify the loss percentage that would trigger a stop if reached. (optional, default to 10.0)
     * @param lang The expected language of the response. (optional, default to en)
     * @return StopTimeseries
     */
    @GET("stoptimeseries/v3/{id}")
    suspend fun getStopTimeseries(@Path("id") id: String, @Query("type") type: Type_getStopTimeseries, @Query("direction") direction: Direction_getStopTimeseries, @Query("stopdate") stopdate: String? = null, @Query("priceperiod") priceperiod: Priceperiod_getStopTimeseries? = Priceperiod_getStopTimeseries.day, @Query("tightness") tightness: Tightness_getStopTimeseries? = Tightness_getStopTimeseries.medium, @Query("percentage") percentage: BigDecimal? = BigDecimal("10.0"), @Query("lang") lang: Lang_getStopTimeseries? = Lang_getStopTimeseries.en): Response<StopTimeseries>

    /**
     * Provides the key support and resistance levels based on the period specified.
     * @param ids Instrument ID to be requested. One or many can be specified. Delimited by a comma (required)
     * @param priceperiod The number of days, weeks or months for which the support and resistance data is valid. (optional, default to day)
     * @param date Used to request a certain date for which you would like to receive the support and resistance data. (optional)
     * @param lang The expected language of the response. (optional, default to en)
     * @return SupportResistanceList
     */
    @GET("supportandresistance/v3")
    suspend fun getSupportAndResistance(@Query("ids") ids: String, @Query("priceperiod") priceperiod: Priceperiod_getSupportAndResistance? = Priceperiod_getSupportAndResistance.day, @Query("date") date: String? = null, @Query("lang") lang: Lang_getSupportAndResistance? = Lang_getSupportAndResistance.en): Response<SupportResistanceList>

    /**
     * Provides a list of events for an instrument.
     * @param id Instrument ID to be requested. Please note that only one instrument is allowed per request. (required)
     * @param propertyClass The event type. Multiple event types may be specified delimited by a comma. (optional)
     * @param priceperiod The period to use for certain price-related event types. (optional, default to day,week)
     * @param tradetype Used to specify whether you'd like to include optional &#39;Trade Idea&#39; details. (optional)
     * @param lang The expected language of the response. (optional, default to en)
     * @return EventsList
     */
    @GET("instrumentevents/v3/{id}")
    suspend fun getEvents(@Path("id") id: String, @Query("class") propertyClass: String? = null, @Query("priceperiod") priceperiod: String? = "day,week", @Query("tradetype") tradetype: String? = null, @Query("lang") lang: Lang_getEvents? = Lang_getEvents.en): Response<EventsList>

    /**
     * Provides information on a given event type.
     * @param lang The expected language of the response. (optional, default to en)
     * @return EventEducationList
     */
    @GET("eventeducation/v3")
    suspend fun getEventType(@Query("lang") lang: Lang_getEventType? = Lang_getEventType.en): Response<EventEducationList>

    /**
     * Provides a list of event types and their unique ID.
     * @param lang The expected language of the response. (optional, default to en)
     * @return EventTypeList
     */
    @GET("eventtypes/v3")
    suspend fun getAllEventTypes(@Query("lang") lang: Lang_getAllEventTypes? = Lang_getAllEventTypes.en): Response<EventTypeList>

    /**
     * Provides recent events and event counts for an array of instruments.
     * @param ids Instrument ID to be requested. Multiple instrument IDs can be specified. Delimited by a comma. (required)
     * @param priceperiod The number of days, weeks or months for which the event data is valid. (optional, default to day,week)
     * @param lang The expected language of the response. (optional, default to en)
     * @return EventCountList
     */
    @GET("eventcounts/v3")
    suspend fun getEventCount(@Query("ids") ids: String, @Query("priceperiod") priceperiod: String? = "day,week", @Query("lang") lang: Lang_getEventCount? = Lang_getEventCount.en): Response<EventCountList>

}
