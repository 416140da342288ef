package com.fenvetro.tradingcentral.news.apis

import com.fenvetro.tradingcentral.news.models.AnticipatedEventCount
import com.fenvetro.tradingcentral.news.models.AnticipatedEventsList
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Both calls return Response, so a non-2xx reply arrives as a Response with a null body and an
 * errorBody instead of as an exception. Only transport and body-conversion failures throw. The
 * paths have no leading slash, so they resolve against the base URL, which must end in a slash for
 * them to be appended to it. id is percent-encoded into a single path segment, so a slash inside
 * it cannot split it into two segments. lang defaults to en and is sent unless the caller passes
 * null, which leaves lang out of the URL entirely.
 */
interface AnticipatedEventsApi {

    /**
    * Get the number of anticipated events for the given identifier.
    * 
    * @param id Anticipated event identifier. For more information about Id please refer to /anticipatedevents/v3 and /anticipatedevents/v3/{id}.
    * @param lang [optional] Possible values include:&lt;br /&gt;en: English.&lt;br /&gt;fr: French.&lt;br /&gt;fr-fr: French Canadian.&lt;br /&gt;de: German.&lt;br /&gt;it: Italian.&lt;br /&gt;es: Spanish.&lt;br /&gt;ar: Arabic.&lt;br /&gt;zh-hans: Chinese Simplified.&lt;br /&gt;zh-hant: Chinese Traditional.&lt;br /&gt;fa: Farsi/Persian.&lt;br /&gt;ja: Japanese.&lt;br /&gt;ko: Korean.&lt;br /&gt;pl: Polish.&lt;br /&gt;pt: Portuguese.&lt;br /&gt;ms: Malaysian.&lt;br /&gt;id: Indonesian.&lt;br /&gt;th: Thai.&lt;br /&gt;ro: Romanian.&lt;br /&gt;hu: Hungarian.&lt;br /&gt;tr: Turkish.&lt;br /&gt;ru: Russian.&lt;br /&gt;sv: Swedish.&lt;br /&gt;hr: Croatian.&lt;br /&gt;bn: Bengali.&lt;br /&gt;cs: Czech.&lt;br /&gt;he: Hebrew.&lt;br /&gt;no: Norwegian.&lt;br /&gt;af: Afrikaans.&lt;br /&gt;da: Danish.&lt;br /&gt;nl: Dutch.&lt;br /&gt;el: Greek.&lt;br /&gt;vi: Vietnamese&lt;br /&gt;(optional parameter).
    * @return [AnticipatedEventCount]
    */
    @GET("anticipatedevents/v3/{id}/count")
    suspend fun getAnticipatedEventCount(@Path("id") id: String, @Query("lang") lang: Lang_getAnticipatedEventCount? = Lang_getAnticipatedEventCount.en): Response<AnticipatedEventCount>

    /**
    * Get one particular Calendar Event.
    * 
    * @param id The Id of a particular Calendar Event.
    * @param lang [optional] Possible values include:&lt;br /&gt;en: English.&lt;br /&gt;fr: French.&lt;br /&gt;fr-fr: French Canadian.&lt;br /&gt;de: German.&lt;br /&gt;it: Italian.&lt;br /&gt;es: Spanish.&lt;br /&gt;ar: Arabic.&lt;br /&gt;zh-hans: Chinese Simplified.&lt;br /&gt;zh-hant: Chinese Traditional.&lt;br /&gt;fa: Farsi/Persian.&lt;br /&gt;ja: Japanese.&lt;br /&gt;ko: Korean.&lt;br /&gt;pl: Polish.&lt;br /&gt;pt: Portuguese.&lt;br /&gt;ms: Malaysian.&lt;br /&gt;id: Indonesian.&lt;br /&gt;th: Thai.&lt;br /&gt;ro: Romanian.&lt;br /&gt;hu: Hungarian.&lt;br /&gt;tr: Turkish.&lt;br /&gt;ru: Russian.&lt;br /&gt;sv: Swedish.&lt;br /&gt;hr: Croatian.&lt;br /&gt;bn: Bengali.&lt;br /&gt;cs: Czech.&lt;br /&gt;he: Hebrew.&lt;br /&gt;no: Norwegian.&lt;br /&gt;af: Afrikaans.&lt;br /&gt;da: Danish.&lt;br /&gt;nl: Dutch.&lt;br /&gt;el: Greek.&lt;br /&gt;vi: Vietnamese&lt;br /&gt;(optional parameter).
    * @return [AnticipatedEventsList]
    */
    @GET("anticipatedevents/v3/{id}")
    suspend fun getAnticipatedEvents(@Path("id") id: String, @Query("lang") lang: Lang_getAnticipatedEvents? = Lang_getAnticipatedEvents.en): Response<AnticipatedEventsList>

    enum class Lang_getAnticipatedEventCount(val value: String) {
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

        @SerializedName("fr")
        fr("fr"),

        @SerializedName("he")
        he("he"),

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

        @SerializedName("vi")
        vi("vi")
    }

    /**
     * Language codes for getAnticipatedEvents. They are kept in step with
     * Lang_getAnticipatedEventCount by hand.
     */
    enum class Lang_getAnticipatedEvents(val value: String) {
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

        @SerializedName("fr")
        fr("fr"),

        @SerializedName("he")
        he("he"),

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

        @SerializedName("vi")
        vi("vi")
    }

}
