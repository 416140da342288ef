package com.fenvetro.tradingcentral.news.apis

import com.fenvetro.tradingcentral.news.models.EconomicCalendarEventsCount
import com.fenvetro.tradingcentral.news.models.EconomicCalendarTimeseries
import com.fenvetro.tradingcentral.news.models.EconomicEventList
import com.fenvetro.tradingcentral.news.models.ForexPairs
import com.fenvetro.tradingcentral.news.models.RegionGroupList
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EconomicCalendarApi {

    /**
    * Get event counts in between the start and end time.
    * 
    * @param start [optional] Date to retrieve events data (Example: 2017-06    </ two digits month>,           2017-01-12, 2017-01-15Z, 2017-02-03T20:33Z).                               (optional parameter)
    * @param end [optional] Date to retrieve events data (Example: 2017-06                  2017-01-12, 2017-01-15Z, 2017-02-03T20:33Z)                        (optional parameter)
    * @param changessince [optional] Date to retrieve events data (Example: 2017-06 , 2017-01-12, 2017-01-15Z, 2017-02-03T20:33Z).                                  Changessince overrides "start" and "end" if values are entered for both.                                            (optional parameter)
    * @param regioncodes [optional] Filter by region codes. Possible values include:\ <div style="margin-left:0px;float:left;width:200px;text-align:left;">G10</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">EUR</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">AMERICAS</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">ASIAPACIFIC</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">EMEA</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">AUD</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">BRL</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">CAD</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">CHF</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">CNH</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">CNY</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">CZK</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">DKK</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">EUR</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">GBP</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">HKD</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">HUF</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">IDR</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">INR</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">JPY</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">KRW</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">MXN</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">NOK</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">NZD</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">PLN</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">RON</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">RUB</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">SAR</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">SEK</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">SGD</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">TRY</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">TWD</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">USD</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">ZAR</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">THB</div>                    (optional parameter)
    * @param title [optional] Filter by one or more full title strings.                                     (optional parameter)
    * @param importance [optional] Filter by one or more importance string.                                       Possible values include:<br /><div style="margin-left:0px;float:left;width:200px;text-align:left;">none</div><div>(0)</div><div style="margin-left:0px;float:left;width:200px;text-align:left;">low</div><div>(1)</div><div style="margin-left:0px;float:left;width:200px;text-align:left;">medium</div><div>(2)</div><div style="margin-left:0px;float:left;width:200px;text-align:left;">high</div><div>(3)</div>                                        (optional parameter)
    * @param type [optional] When type is "all", return both holiday and non-holiday events.&lt;br /&gt;When type is "holiday", only return holiday events.&lt;br /&gt;When type is "non-holiday", return non-holiday events.                      Possible values include:&lt;br /&gt;holiday.&lt;br /&gt;non-holiday.&lt;br /&gt;all.&lt;br /&gt;The default value is "all".&lt;br /&gt;(optional parameter) (default to all)
    * @param lang [optional] Possible values include:&lt;br /&gt;en: English.&lt;br /&gt;fr: French.&lt;br /&gt;fr-fr: French Canadian.&lt;br /&gt;de: German.&lt;br /&gt;it: Italian.&lt;br /&gt;es: Spanish.&lt;br /&gt;ar: Arabic.&lt;br /&gt;zh-hans: Chinese Simplified.&lt;br /&gt;zh-hant: Chinese Traditional.&lt;br /&gt;ru: Russian.&lt;br /&gt;pt: Portuguese.&lt;br /&gt;tr: Turkish.&lt;br /&gt;ja: Japanese.&lt;br /&gt;th:Thai.&lt;br /&gt;ms:Malay.&lt;br /&gt;id: Indonesian.&lt;br /&gt;el: Greek.&lt;br /&gt;hu: Hungarian.&lt;br /&gt;sv: Swedish.&lt;br /&gt;pl: Polish.&lt;br /&gt;ko: Korean.&lt;br /&gt;vi: Vietnamese.&lt;br /&gt;fil: Filipino.&lt;br /&gt;nl: Dutch.&lt;br /&gt;cs: Czech.&lt;br /&gt;bn: Bengali.&lt;br /&gt;ur: Urdu.&lt;br /&gt;hi: Hindi.&lt;br /&gt;(optional parameter)
    * @return [EconomicCalendarEventsCount]
    */
    @GET("economicevents/v3/count")
    suspend fun economicCalendarEventCount(@Query("start") start: String? = null, @Query("end") end: String? = null, @Query("changessince") changessince: String? = null, @Query("regioncodes") regioncodes: String? = null, @Query("title") title: String? = null, @Query("importance") importance: String? = null, @Query("type") type: Type_economicCalendarEventCount? = Type_economicCalendarEventCount.all, @Query("lang") lang: Lang_economicCalendarEventCount? = Lang_economicCalendarEventCount.en): Response<EconomicCalendarEventsCount>

    /**
    * Get event timeseries of a specific event title from now back in time - month, week, day or year.
    * 
    * @param eventtype Timeseries of a specific event title.
    * @param latest [optional] Number of latest values to return (default is 5).                      (optional parameter) (default to 5)
    * @param interval [optional] Timeframe for the query.                          (optional parameter) (default to year)
    * @return [EconomicCalendarTimeseries]
    */
    @GET("economicevents/v3/timeseries")
    suspend fun economicCalendarTimeseries(@Query("eventtype") eventtype: String, @Query("latest") latest: Int? = 5, @Query("interval") interval: Interval_economicCalendarTimeseries? = Interval_economicCalendarTimeseries.year): Response<EconomicCalendarTimeseries>

    /**
    * Get economic calendar event.
    * 
    * @param size [optional] Number of items returned per page.                   (optional parameter) (default to 50)
    * @param page [optional] Paged response of entities, avoiding transferring all entities at the same time.                   (optional parameter) (default to 1)
    * @param start [optional] Date to retrieve events data (Example: 2017-06   </ two digits month>,           2017-01-12, 2017-01-15Z, 2017-02-03T20:33Z).                (optional parameter)
    * @param end [optional] Date to retrieve events data (Example: 2017-06                  2017-01-12, 2017-01-15Z, 2017-02-03T20:33Z)                          (optional parameter)
    * @param changessince [optional] Date to retrieve events data (Example: 2017-06 , 2017-01-12, 2017-01-15Z, 2017-02-03T20:33Z).                                   Changessince overrides "start" and "end" if values are entered for both.                                            (optional parameter)
    * @param regioncodes [optional] Filter by region codes. Possible values include:\ <div style="margin-left:0px;float:left;width:200px;text-align:left;">G10</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">EUR</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">AMERICAS</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">ASIAPACIFIC</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">EMEA</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">AUD</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">BRL</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">CAD</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">CHF</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">CNH</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">CNY</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">CZK</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">DKK</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">EUR</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">GBP</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">HKD</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">HUF</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">IDR</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">INR</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">JPY</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">KRW</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">MXN</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">NOK</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">NZD</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">PLN</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">RON</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">RUB</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">SAR</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">SEK</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">SGD</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">TRY</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">TWD</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">USD</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">ZAR</div><div></div><div style="margin-left:0px;float:left;width:200px;text-align:left;">THB</div>                    (optional parameter)
    * @param title [optional] Filter by one or more full title strings.                                     (optional parameter)
    * @param importance [optional] Filter by one or more importance string. Possible values include:<br /><div style="margin-left:0px;float:left;width:200px;text-align:left;">none</div><div>(0)</div><div style="margin-left:0px;float:left;width:200px;text-align:left;">low</div><div>(1)</div><div style="margin-left:0px;float:left;width:200px;text-align:left;">medium</div><div>(2)</div><div style="margin-left:0px;float:left;width:200px;text-align:left;">high</div><div>(3)</div>                                        (optional parameter)
    * @param type [optional] When type is "all", return both holiday and non-holiday events.When type is "holiday", only return holiday events.When type is "non-holiday", return non-holiday events.   Possible values include:\holiday\non-holiday\all.                                     The default value is "all".                                    (optional parameter) (default to all)
    * @param lang [optional] Possible values include:&lt;br /&gt;en: English.&lt;br /&gt;fr: French.&lt;br /&gt;fr-fr: French Canadian.&lt;br /&gt;de: German.&lt;br /&gt;it: Italian.&lt;br /&gt;es: Spanish.&lt;br /&gt;ar: Arabic.&lt;br /&gt;zh-hans: Chinese Simplified.&lt;br /&gt;zh-hant: Chinese Traditional.&lt;br /&gt;ru: Russian.&lt;br /&gt;pt: Portuguese.&lt;br /&gt;tr: Turkish.&lt;br /&gt;ja: Japanese.&lt;br /&gt;th: Thai.&lt;br /&gt;ms: Malay.&lt;br /&gt;id: Indonesian.&lt;br /&gt;el: Greek.&lt;br /&gt;hu: Hungarian.&lt;br /&gt;sv: Swedish.&lt;br /&gt;pl: Polish.&lt;br /&gt;ko: Korean.&lt;br /&gt;vi: Vietnamese.&lt;br /&gt;fil: Filipino.&lt;br /&gt;nl: Dutch.&lt;br /&gt;cs: Czech.&lt;br /&gt;bn: Bengali.&lt;br /&gt;ur: Urdu.&lt;br /&gt;hi: Hindi.&lt;br /&gt;(optional parameter)
    * @return [EconomicEventList]
    */
    @GET("economicevents/v3")
    suspend fun getEconomicCalendarEvents(@Query("size") size: Int? = 50, @Query("page") page: Int? = 1, @Query("start") start: String? = null, @Query("end") end: String? = null, @Query("changessince") changessince: String? = null, @Query("regioncodes") regioncodes: String? = null, @Query("importance") importance: String? = null, @Query("title") title: String? = null, @Query("type") type: Type_getEconomicCalendarEvents? = Type_getEconomicCalendarEvents.all, @Query("lang") lang: Lang_getEconomicCalendarEvents? = Lang_getEconomicCalendarEvents.en): Response<EconomicEventList>

    /**
    * Get forex pairs for a given region.
    * 
    * @param regionCode The region code.
    * @param lang [optional] Possible values include:&lt;br /&gt;en: English.&lt;br /&gt;fr: French.&lt;br /&gt;fr-fr: French Canadian.&lt;br /&gt;de: German.&lt;br /&gt;it: Italian.&lt;br /&gt;es: Spanish.&lt;br /&gt;ar: Arabic.&lt;br /&gt;zh-hans: Chinese Simplified.&lt;br /&gt;zh-hant: Chinese Traditional.&lt;br /&gt;fa: Farsi/Persian.&lt;br /&gt;ja: Japanese.&lt;br /&gt;ko: Korean.&lt;br /&gt;pl: Polish.&lt;br /&gt;pt: Portuguese.&lt;br /&gt;ms: Malaysian.&lt;br /&gt;id: Indonesian.&lt;br /&gt;th: Thai.&lt;br /&gt;ro: Romanian.&lt;br /&gt;hu: Hungarian.&lt;br /&gt;tr: Turkish.&lt;br /&gt;ru: Russian.&lt;br /&gt;sv: Swedish.&lt;br /&gt;hr: Croatian.&lt;br /&gt;bn: Bengali.&lt;br /&gt;cs: Czech.&lt;br /&gt;he: Hebrew.&lt;br /&gt;no: Norwegian.&lt;br /&gt;af: Afrikaans.&lt;br /&gt;da: Danish.&lt;br /&gt;nl: Dutch.&lt;br /&gt;el: Greek.&lt;br /&gt;vi: Vietnamese.&lt;br /&gt;fil: Filipino.&lt;br /&gt;hi: Hindi.&lt;br /&gt;ur: Urdu&lt;br /&gt;(optional parameter).
    * @return [ForexPairs]
    */
    @GET("forexpairs/v3/{regionCode}")
    suspend fun getForexPairs(@Path("regionCode") regionCode: String, @Query("lang") lang: Lang_getForexPairs? = Lang_getForexPairs.en): Response<ForexPairs>

    /**
    * Get region codes.
    * 
    * @param lang [optional] Possible values include:&lt;br /&gt;en: English.&lt;br /&gt;fr: French.&lt;br /&gt;fr-fr: French Canadian.&lt;br /&gt;de: German.&lt;br /&gt;it: Italian.&lt;br /&gt;es: Spanish.&lt;br /&gt;ar: Arabic.&lt;br /&gt;zh-hans: Chinese Simplified.&lt;br /&gt;zh-hant: Chinese Traditional.&lt;br /&gt;ru: Russian.&lt;br /&gt;pt: Portuguese.&lt;br /&gt;tr: Turkish.&lt;br /&gt;ja: Japanese.&lt;br /&gt;th:Thai.&lt;br /&gt;ms:Malay.&lt;br /&gt;id: Indonesian.&lt;br /&gt;el: Greek.&lt;br /&gt;hu: Hungarian.&lt;br /&gt;sv: Swedish.&lt;br /&gt;pl: Polish.&lt;br /&gt;ko: Korean.&lt;br /&gt;vi: Vietnamese.&lt;br /&gt;fil: Filipino.&lt;br /&gt;nl: Dutch.&lt;br /&gt;cs: Czech.&lt;br /&gt;bn: Bengali.&lt;br /&gt;ur: Urdu.&lt;br /&gt;hi: Hindi.&lt;br /&gt;(optional parameter)
    * @return [RegionGroupList]
    */
    @GET("economicevents/v3/regions")
    suspend fun getRegions(@Query("lang") lang: Lang_getRegions? = Lang_getRegions.en): Response<RegionGroupList>

    /**
     * Timeframe values for economicCalendarTimeseries, whose default is year. Passing null leaves
     * interval out of the URL. Only these four values exist, so no other timeframe can be
     * requested through this type.
     */
    enum class Interval_economicCalendarTimeseries(val value: String) {
        @SerializedName("day")
        day("day"),

        @SerializedName("week")
        week("week"),

        @SerializedName("month")
        month("month"),

        @SerializedName("year")
        year("year")
    }

    /**
     * Language codes for economicCalendarEventCount. The set is identical to
     * Lang_getEconomicCalendarEvents and Lang_getRegions but narrower than Lang_getForexPairs: af,
     * da, fa, he, hr, km, no, pt-br, ro and sk exist only there. A language chosen for forex pairs
     * therefore cannot always be reused for calendar calls, and converting between these enums has
     * to go through the code string.
     */
    enum class Lang_economicCalendarEventCount(val value: String) {
        /**
         * en is the default lang for every method in this interface.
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
        hi("hi");

        override fun toString(): String = value
    }

    /**
     * Language codes for getEconomicCalendarEvents. It has the same 28 codes as
     * Lang_economicCalendarEventCount, kept in step by hand.
     */
    enum class Lang_getEconomicCalendarEvents(val value: String) {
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
        hi("hi");

        override fun toString(): String = value
    }

    enum class Lang_getForexPairs(val value: String) {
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

        /**
         * pt-br appears only in this set among the enums of this interface; pt is a separate
         * constant.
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

        @SerializedName("sv")
        sv("sv"),

        @SerializedName("th")
        th("th"),

        @SerializedName("tr")
        tr("tr"),

        @SerializedName("ur")
        ur("ur"),

        @SerializedName("vi")
        vi("vi");

        override fun toString(): String = value
    }

    /**
     * Language codes for getRegions. It has the same 28 codes as the two calendar language enums
     * above.
     */
    enum class Lang_getRegions(val value: String) {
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
        hi("hi");

        override fun toString(): String = value
    }

    /**
     * all is the default. Passing null leaves type out of the URL rather than sending all.
     */
    enum class Type_economicCalendarEventCount(val value: String) {
        @SerializedName("holiday")
        holiday("holiday"),

        /**
         * A Kotlin identifier cannot hold a hyphen, so non-holiday is spelled nonMinusHoliday.
         */
        @SerializedName("non-holiday")
        nonMinusHoliday("non-holiday"),

        @SerializedName("all")
        all("all");

        override fun toString(): String = value
    }

    /**
     * Same three values as Type_economicCalendarEventCount but a distinct type, so the count call
     * and the list call each need their own constant even for the same filter.
     */
    enum class Type_getEconomicCalendarEvents(val value: String) {
        @SerializedName("holiday")
        holiday("holiday"),

        @SerializedName("non-holiday")
        nonMinusHoliday("non-holiday"),

        @SerializedName("all")
        all("all");

        override fun toString(): String = value
    }

}
