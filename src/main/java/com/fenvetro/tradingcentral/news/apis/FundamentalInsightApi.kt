/*
 * Declares a Retrofit service for fundamentals, quantamental scores and factors, rankings and
 * target prices. It also declares one enum of language codes for each method that takes lang, and
 * enums of factor and market-capitalization names. Each suspend method maps to a relative GET path
 * that is resolved against the Retrofit base URL. Its arguments become query parameters in
 * declaration order: a list repeats its key once per element, and a null argument is left out.
 * Results come wrapped in retrofit2 Response, so an HTTP error status gives a non-successful
 * Response with a null body, while a transport failure is thrown from the suspended call.
 */
package com.fenvetro.tradingcentral.news.apis

import com.fenvetro.tradingcentral.news.models.EntityHistoricalScoresFormatter
import com.fenvetro.tradingcentral.news.models.EntityQuantamentalFormatter
import com.fenvetro.tradingcentral.news.models.EntitySubscoresFormatter
import com.fenvetro.tradingcentral.news.models.InstrumentHistoricalScoresFormatter
import com.fenvetro.tradingcentral.news.models.InstrumentKeyDataFormatter
import com.fenvetro.tradingcentral.news.models.InstrumentQuantamentalDataFormatter
import com.fenvetro.tradingcentral.news.models.InstrumentSubscoresFormatter
import com.fenvetro.tradingcentral.news.models.TargetPriceFormatter
import com.fenvetro.tradingcentral.news.models.TargetPriceInstrumentFormatter
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit generates the implementation from these annotations through a dynamic proxy, so the
 * methods have no bodies. Unless eager validation is turned on, Retrofit checks each method's
 * annotations only when that method is first called. Kotlin fills in default arguments on the
 * calling side, so leaving lang out sends en, while passing lang = null explicitly drops the lang
 * key from the query. Deprecated methods use the default warning level, so existing callers still
 * compile and run.
 */
interface FundamentalInsightApi {
    /**
     * Requests fundamentals/v3/indicators with both lists repeated per element before lang. For
     * example, id = [A, B], indicator = [x] and the default language produce
     * fundamentals/v3/indicators?id=A&id=B&indicator=x&lang=en. An empty list contributes no key
     * at all rather than an empty value, so the server then receives no id or no indicator. The
     * registered converter parses a successful body into a list of InstrumentKeyDataFormatter; on
     * a non-2xx status body() is null and the payload is only in errorBody().
     */
    @GET("fundamentals/v3/indicators")
    suspend fun getFundamentals(
        @Query("id") id: List<String>,
        @Query(
            "indicator"
        ) indicator: List<String>,
        @Query("lang") lang: Lang_getFundamentals? = Lang_getFundamentals.en,
    ): Response<
        List<
            InstrumentKeyDataFormatter,
            >,
        >

    /**
     * get historical quantamental score data of instrument between start date and end date.
     */
    @Deprecated("This api was deprecated")
    @GET("quantamental/v3/timeseries")
    suspend fun getHistoricalQuantamentalScores(
        @Query("id") id: List<String>,
        @Query(
            "start"
        ) start: String,
        @Query("end") end: String,
        @Query("lang") lang: Lang_getHistoricalQuantamentalScores? =
            Lang_getHistoricalQuantamentalScores.en,
    ): Response<
        List<
            InstrumentHistoricalScoresFormatter,
            >,
        >

    /**
     * get historical quantamental score data of entity between start date and end date.
     */
    @GET("quantamental/v4/timeseries")
    suspend fun getHistoricalQuantamentalScoresV4(
        @Query("id") id: List<String>,
        @Query(
            "start"
        ) start: String,
        @Query("end") end: String,
        @Query("lang") lang: Lang_getHistoricalQuantamentalScoresV4? =
            Lang_getHistoricalQuantamentalScoresV4.en,
    ): Response<
        List<
            EntityHistoricalScoresFormatter,
            >,
        >

    /**
     * Takes no arguments and declares Unit as the body type, so nothing from the response body
     * reaches the caller as data. Only the status code, the headers and isSuccessful of the
     * returned Response can be read. It is the only method here without a lang parameter, so its
     * request carries no query string at all.
     */
    @GET("fundamentals/v3/indicators/types")
    suspend fun getIndicatorTypes(): Response<Unit>

    /**
     * Retrieves the [InstrumentQuantamentalDataFormatter] list for the given ids.
     * @param id List of instrument ids.
     * @param lang The language of response document. All supported languages:
     * af - Afrikaans |
     * ar - Arabic |
     * bg - Bulgarian |
     * bn - Bengali |
     * zh-hans - Chinese-Simplified |
     * zh-hant - Chinese-Traditional |
     * cs - Czech |
     * da - Danish |
     * de - German |
     * el - Greek |
     * en - English |
     * es - Spanish |
     * et - Estonian |
     * fa - Persian |
     * fr-fr - French (France) |
     * fi - Finnish |
     * fil - Filipino |
     * fr - French |
     * he - Hebrew |
     * hi - Hindi |
     * hr - Croatian |
     * hu - Hungarian |
     * id - Indonesian |
     * is - Icelandic |
     * it - Italian |
     * ja - Japanese |
     * km - Khmer |
     * ko - Korean |
     * lv - Latvian |
     * lt - Lithuanian |
     * ms - Malay |
     * nl - Dutch |
     * no - Norwegian |
     * pt-br - Portuguese (Brazil) |
     * pl - Polish |
     * pt - Portuguese |
     * ro - Romanian |
     * ru - Russian |
     * sk - Slovak |
     * sl - Slovenian |
     * sv - Swedish |
     * th - Thai |
     * tr - Turkish |
     * ur - Urdu |
     * vi - Vietnamese
     * @return A list of InstrumentQuantamentalDataFormatter for the given ids.
     */
    @Deprecated("This api was deprecated")
    @GET("quantamental/v3")
    suspend fun getQuantamentalScores(
        @Query("id") id: List<String>,
        @Query(
            "lang"
        ) lang: Lang_getQuantamentalScores? = Lang_getQuantamentalScores.en,
    ): Response<
        List<
            InstrumentQuantamentalDataFormatter,
            >,
        >

    /**
     * Retrieves the [EntityQuantamentalFormatter] list for the given ids.
     * @param id List of entity ids.
     * @param lang The language of response document. All supported languages:
     * af - Afrikaans |
     * ar - Arabic |
     * bg - Bulgarian |
     * bn - Bengali |
     * zh-hans - Chinese-Simplified |
     * zh-hant - Chinese-Traditional |
     * cs - Czech |
     * da - Danish |
     * de - German |
     * el - Greek |
     * en - English |
     * es - Spanish |
     * et - Estonian |
     * fa - Persian |
     * fr-fr - French (France) |
     * fi - Finnish |
     * fil - Filipino |
     * fr - French |
     * he - Hebrew |
     * hi - Hindi |
     * hr - Croatian |
     * hu - Hungarian |
     * id - Indonesian |
     * is - Icelandic |
     * it - Italian |
     * ja - Japanese |
     * km - Khmer |
     * ko - Korean |
     * lv - Latvian |
     * lt - Lithuanian |
     * ms - Malay |
     * nl - Dutch |
     * no - Norwegian |
     * pt-br - Portuguese (Brazil) |
     * pl - Polish |
     * pt - Portuguese |
     * ro - Romanian |
     * ru - Russian |
     * sk - Slovak |
     * sl - Slovenian |
     * sv - Swedish |
     * th - Thai |
     * tr - Turkish |
     * ur - Urdu |
     * vi - Vietnamese
     * @return A list of EntityQuantamentalFormatter for the given ids.
     */
    @GET("quantamental/v4")
    suspend fun getQuantamentalScoresV4(
        @Query("id") id: List<String>,
        @Query(
            "lang"
        ) lang: Lang_getQuantamentalScoresV4? = Lang_getQuantamentalScoresV4.en,
    ): Response<
        List<
            EntityQuantamentalFormatter,
            >,
        >

    /**
     * get quantamental factors of instrument between start date and end date.
     */
    @Deprecated("This api was deprecated")
    @GET("quantamental/v3/factors")
    suspend fun getQuantamentalSubscores(
        @Query("id") id: List<String>,
        @Query(
            "start"
        ) start: String,
        @Query("end") end: String,
        @Query("lang") lang: Lang_getQuantamentalSubscores? = Lang_getQuantamentalSubscores.en,
        @Query("factor") factor: List<String>? = null,
    ): Response<
        List<
            InstrumentSubscoresFormatter,
            >,
        >

    /**
     * get quantamental factors of entity between start date and end date.
     */
    @GET("quantamental/v4/factors")
    suspend fun getQuantamentalSubscoresV4(
        @Query("id") id: List<String>,
        @Query(
            "start"
        ) start: String,
        @Query("end") end: String,
        @Query("lang") lang: Lang_getQuantamentalSubscoresV4? =
            Lang_getQuantamentalSubscoresV4.en,
        @Query("factor") factor: List<String>? = null,
    ): Response<
        List<
            EntitySubscoresFormatter,
            >,
        >

    /**
     * get ranked entities of quantamental.
     */
    @GET("quantamental/v4/rankings")
    suspend fun getRankedEntities(
        @Query("market") market: List<String>,
        @Query(
            "sector"
        ) sector: List<String>,
        @Query("marketCapitalizationGroup") marketCapitalizationGroup:
            List<String>? =
            null,
        @Query("size") size: Int? = 10,
        @Query("sort") sort: String? = "quantamental",
        @Query("lang") lang: Lang_getRankedEntities? = Lang_getRankedEntities.en,
    ): Response<
        List<
            EntityQuantamentalFormatter,
            >,
        >

    /**
     * Retrieves the ranked [InstrumentQuantamentalDataFormatter] list for the given market.
     */
    @Deprecated("This api was deprecated")
    @GET("quantamental/v3/rankings")
    suspend fun getRankedInstruments(
        @Query("market") market: List<String>,
        @Query(
            "sector"
        ) sector: List<String>,
        @Query("marketCapitalizationGroup") marketCapitalizationGroup:
            List<String>? =
            null,
        @Query("size") size: Int? = 10,
        @Query("sort") sort: String? = "quantamental",
        @Query("lang") lang: Lang_getRankedInstruments? = Lang_getRankedInstruments.en,
    ): Response<
        List<
            InstrumentQuantamentalDataFormatter,
            >,
        >

    /**
     * Retrieves the [TargetPriceFormatter] list for the given ids.
     */
    @Deprecated("This api was deprecated")
    @GET("target-prices/v3")
    suspend fun getTargetPrices(
        @Query("id") id: List<String>,
        @Query("tick") tick: Boolean? = false,
        @Query("lang") lang: Lang_getTargetPrices? = Lang_getTargetPrices.en,
    ): Response<List<TargetPriceFormatter>>

    /**
     * Retrieves the [TargetPriceInstrumentFormatter] list for the given ids.
     */
    @GET("target-prices/v4")
    suspend fun getTargetPricesV4(
        @Query("id") id: List<String>,
        @Query("tick") tick: Boolean? = false,
        @Query("lang") lang: Lang_getTargetPricesV4? = Lang_getTargetPricesV4.en,
    ): Response<List<TargetPriceInstrumentFormatter>>

    enum class Factor_getQuantamentalSubscores(val value: String) {
        // @SerializedName sets the text Gson reads and writes for this constant in JSON; for
        // pbratio it equals both the constant name and value.
        @SerializedName("pbratio")
        pbratio("pbratio"),

        @SerializedName("sharesoutstandingchange")
        sharesoutstandingchange("sharesoutstandingchange"),

        @SerializedName("fcfratio")
        fcfratio("fcfratio"),

        @SerializedName("earningsyield")
        earningsyield("earningsyield"),

        @SerializedName("dilutedepsgrowth")
        dilutedepsgrowth("dilutedepsgrowth"),

        @SerializedName("dpsgrowth")
        dpsgrowth("dpsgrowth"),

        @SerializedName("revenuegrowth")
        revenuegrowth("revenuegrowth"),

        @SerializedName("operationmargin")
        operationmargin("operationmargin"),

        @SerializedName("dividendyield")
        dividendyield("dividendyield"),

        @SerializedName("peratiochange")
        peratiochange("peratiochange"),

        @SerializedName("roicchange")
        roicchange("roicchange"),

        @SerializedName("roechange")
        roechange("roechange"),

        @SerializedName("evtoebitda")
        evtoebitda("evtoebitda"),

        @SerializedName("roe")
        roe("roe"),

        @SerializedName("roic")
        roic("roic"),

        @SerializedName("regressgrowthdvd5yr")
        regressgrowthdvd5yr("regressgrowthdvd5yr"),

        @SerializedName("totaldebtequityratiochange")
        totaldebtequityratiochange("totaldebtequityratiochange"),

        @SerializedName("payoutratio")
        payoutratio("payoutratio"),

        @SerializedName("3monthmomentum")
        _3monthmomentum("3monthmomentum"),

        @SerializedName("12monthmomentum")
        _12monthmomentum("12monthmomentum"),
    }

    /**
     * Holds the same 20 factor names in the same order as the v3 enum above, but as a separate
     * type, so a value of one cannot be passed where the other is expected.
     * getQuantamentalSubscoresV4 takes id as a repeated list, start and end as strings passed as
     * given with no date check here, then lang and factor. For example, factor = listOf("roe",
     * "roic") appends factor=roe&factor=roic after lang=en. Its successful body becomes a list of
     * EntitySubscoresFormatter.
     */
    enum class Factor_getQuantamentalSubscoresV4(val value: String) {
        @SerializedName("pbratio")
        pbratio("pbratio"),

        @SerializedName("sharesoutstandingchange")
        sharesoutstandingchange("sharesoutstandingchange"),

        @SerializedName("fcfratio")
        fcfratio("fcfratio"),

        @SerializedName("earningsyield")
        earningsyield("earningsyield"),

        @SerializedName("dilutedepsgrowth")
        dilutedepsgrowth("dilutedepsgrowth"),

        @SerializedName("dpsgrowth")
        dpsgrowth("dpsgrowth"),

        @SerializedName("revenuegrowth")
        revenuegrowth("revenuegrowth"),

        @SerializedName("operationmargin")
        operationmargin("operationmargin"),

        @SerializedName("dividendyield")
        dividendyield("dividendyield"),

        @SerializedName("peratiochange")
        peratiochange("peratiochange"),

        @SerializedName("roicchange")
        roicchange("roicchange"),

        @SerializedName("roechange")
        roechange("roechange"),

        @SerializedName("evtoebitda")
        evtoebitda("evtoebitda"),

        @SerializedName("roe")
        roe("roe"),

        @SerializedName("roic")
        roic("roic"),

        @SerializedName("regressgrowthdvd5yr")
        regressgrowthdvd5yr("regressgrowthdvd5yr"),

        @SerializedName("totaldebtequityratiochange")
        totaldebtequityratiochange("totaldebtequityratiochange"),

        @SerializedName("payoutratio")
        payoutratio("payoutratio"),

        /**
         * Kotlin identifiers cannot begin with a digit, so the constant is named _3monthmomentum
         * while value and the Gson name stay 3monthmomentum. valueOf("3monthmomentum") therefore
         * throws IllegalArgumentException, and a lookup by server text has to compare value.
         */
        @SerializedName("3monthmomentum")
        _3monthmomentum("3monthmomentum"),

        /**
         * name() returns _12monthmomentum; only value or the Gson mapping yields the
         * 12monthmomentum text the server uses.
         */
        @SerializedName("12monthmomentum")
        _12monthmomentum("12monthmomentum"),
    }

    enum class Lang_getFundamentals(val value: String) {
        @SerializedName("af")
        af("af"),

        @SerializedName("ar")
        ar("ar"),

        @SerializedName("bg")
        bg("bg"),

        @SerializedName("bn")
        bn("bn"),

        /**
         * name() is zhMinusHans but value is zh-hans, so valueOf("zh-hans") throws
         * IllegalArgumentException. Finding a constant from a server code means comparing value,
         * for example values().first { it.value == "zh-hans" }.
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
         * Named as the default lang of getFundamentals, so renaming or removing this constant
         * breaks that method's signature at compile time.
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
         * fr-fr and fr are separate constants: value fr-fr maps here, while plain fr maps to the
         * fr constant three places further down.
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

        /**
         * Backticks are required because is is a hard Kotlin keyword, and Kotlin callers must keep
         * them around the name; name() and value are the bare text is.
         */
        @SerializedName("is")
        `is`("is"),

        /**
         * it and no are not reserved words in Kotlin, so unlike is they need no backticks. Inside
         * a lambda, however, a bare it still means the lambda parameter, so this constant has to
         * be reached through its enum name.
         */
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
     * Language codes for the deprecated getHistoricalQuantamentalScores. That method calls
     * quantamental/v3/timeseries with id repeated per element, required start and end strings
     * passed as given, and lang defaulting to en. For example, id = [A], start = s and end = e
     * give quantamental/v3/timeseries?id=A&start=s&end=e&lang=en, and a successful body becomes a
     * list of InstrumentHistoricalScoresFormatter.
     */
    enum class Lang_getHistoricalQuantamentalScores(val value: String) {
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

        /**
         * The constant id is unrelated to the id query parameter of the methods; per the KDoc
         * listing, id is the Indonesian language code.
         */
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
     * Language codes for getHistoricalQuantamentalScoresV4, which has the same id, start, end and
     * lang parameters as the v3 call but uses quantamental/v4/timeseries and returns
     * EntityHistoricalScoresFormatter. Moving a caller from v3 to v4 needs the lang constant
     * converted between types. Matching by value, as in values().first { it.value == old.value },
     * always finds one, because both enums hold the same codes.
     */
    enum class Lang_getHistoricalQuantamentalScoresV4(val value: String) {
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
         * Default for getHistoricalQuantamentalScoresV4. For en the constant name and value are
         * the same text, so the query reads lang=en whether the enum is rendered through name() or
         * through value.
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
     * Language codes for the deprecated getQuantamentalScores, which sends only id, repeated per
     * element, and lang to quantamental/v3. A successful body becomes a list of
     * InstrumentQuantamentalDataFormatter. That method's KDoc lists the same 45 codes as value
     * strings, not constant names, so zh-hant in the KDoc is the zhMinusHant constant.
     */
    enum class Lang_getQuantamentalScores(val value: String) {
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
     * Language codes for getQuantamentalScoresV4 on quantamental/v4, which takes the same id list
     * and lang as the v3 call. Its result type, EntityQuantamentalFormatter, is also what
     * getRankedEntities returns, so one model serves both the per-id lookup and the ranking list.
     */
    enum class Lang_getQuantamentalScoresV4(val value: String) {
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

        /**
         * pt-br and pt are distinct constants: value pt-br belongs only to ptMinusBr, and the
         * plain pt constant follows it two places later.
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
     * Language codes for the deprecated getQuantamentalSubscores on quantamental/v3/factors.
     * Because lang is declared before factor, the query order is id, start, end, lang, then one
     * factor key per list element. With id = [A] and factor = [roe], the tail reads
     * lang=en&factor=roe. A successful body becomes a list of InstrumentSubscoresFormatter.
     */
    enum class Lang_getQuantamentalSubscores(val value: String) {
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
         * Each Lang enum declares its own en, and every method that has a lang parameter uses its
         * own enum's en as the default.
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
     * Language codes for getQuantamentalSubscoresV4. Passing factor = emptyList() and leaving
     * factor at its default null give the same request, since an empty list adds no factor key.
     * Passing lang = null instead removes lang=en from the query.
     */
    enum class Lang_getQuantamentalSubscoresV4(val value: String) {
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

        /**
         * Value lengths range from two characters, as in af, to seven, as in zh-hans and zh-hant,
         * and fil is the only three-letter code. Code that slices or pads these strings therefore
         * cannot assume a fixed width.
         */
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
     * Language codes for getRankedEntities on quantamental/v4/rankings. market and sector are
     * required lists repeated per element, marketCapitalizationGroup is optional, and size and
     * sort default to 10 and quantamental. With market = [m] and sector = [s], the request is
     * quantamental/v4/rankings?market=m&sector=s&size=10&sort=quantamental&lang=en; passing size =
     * null drops the size key. A successful body becomes a list of EntityQuantamentalFormatter.
     */
    enum class Lang_getRankedEntities(val value: String) {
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
     * Language codes for the deprecated getRankedInstruments on quantamental/v3/rankings. Its
     * parameters, defaults and query order match getRankedEntities; only the path version and the
     * model differ, and a successful body becomes a list of InstrumentQuantamentalDataFormatter.
     */
    enum class Lang_getRankedInstruments(val value: String) {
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
     * Language codes for the deprecated getTargetPrices on target-prices/v3. tick is a nullable
     * Boolean defaulting to false, so with Retrofit's default string conversion the request
     * carries tick=false. Passing null instead omits the key. A successful body becomes a list of
     * TargetPriceFormatter.
     */
    enum class Lang_getTargetPrices(val value: String) {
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
     * Language codes for getTargetPricesV4, the v4 counterpart with the same id, tick and lang
     * shape. With id = [A, B] and tick = true, the request is
     * target-prices/v4?id=A&id=B&tick=true&lang=en, and a successful body becomes a list of
     * TargetPriceInstrumentFormatter.
     */
    enum class Lang_getTargetPricesV4(val value: String) {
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
     * Capitalization groups small, mid and large for the v4 rankings. getRankedEntities declares
     * marketCapitalizationGroup as a nullable List<String>, not this type. listOf("small",
     * "large") puts marketCapitalizationGroup=small&marketCapitalizationGroup=large between the
     * sector and size keys, and null leaves the filter out.
     */
    enum class MarketCapitalizationGroup_getRankedEntities(val value: String) {
        /**
         * The declared order small, mid, large gives ordinals 0, 1 and 2, so the enum's natural
         * ordering lists groups from smallest to largest.
         */
        @SerializedName("small")
        small("small"),

        @SerializedName("mid")
        mid("mid"),

        @SerializedName("large")
        large("large"),
    }

    /**
     * The same three groups as a separate type, for the deprecated v3 rankings.
     * getRankedInstruments also takes the group filter as a nullable List<String>, placed after
     * sector in the query.
     */
    enum class MarketCapitalizationGroup_getRankedInstruments(val value: String) {
        @SerializedName("small")
        small("small"),

        @SerializedName("mid")
        mid("mid"),

        @SerializedName("large")
        large("large"),
    }
}
