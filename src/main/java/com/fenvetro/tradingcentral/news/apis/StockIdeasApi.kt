/*
 * Declares a Retrofit endpoint that fetches a filtered list of stock ideas as a coroutine call.
 * Each filter is a nullable string sent as its own query parameter. Retrofit leaves out any query
 * parameter whose value is null, so an unset filter adds nothing to the URL. The nested enum
 * supplies the language codes that the lang parameter accepts.
 */
package com.fenvetro.tradingcentral.news.apis

import com.fenvetro.tradingcentral.news.models.StockIdeaList
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface StockIdeasApi {

    /**
     * The call suspends until the reply arrives. An HTTP error status does not throw; it comes
     * back as a Response whose isSuccessful is false, so callers must check that before reading
     * body(). Kotlin fills in limit = 10 and lang = en when those arguments are omitted, while an
     * explicit null drops the parameter from the URL. The relative path is resolved against the
     * Retrofit base URL.
     */
    @GET("stockideas/v3")
    suspend fun getStockIdeas(
        /** The number of results desired. */
        @Query("limit")
        limit: Int? = 10,
        /** Market Codes. */
        @Query("markets")
        markets: String? = null,
        /** Timeframes. */
        @Query("timeframes")
        timeframes: String? = null,
        /** Opportunities. */
        @Query("opportunities")
        opportunities: String? = null,
        /** Fundamentals. */
        @Query("fundamentals")
        fundamentals: String? = null,
        /** Technicals. */
        @Query("technicals")
        technicals: String? = null,
        /** Sector codes. */
        @Query("sectors")
        sectors: String? = null,
        /** The language code used to localization of the response (default is en). */
        @Query("lang")
        lang: Lang_getStockIdeas? = Lang_getStockIdeas.en
    ): Response<StockIdeaList>

    enum class Lang_getStockIdeas(val value: String) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar") ar("ar"), @SerializedName("bn") bn("bn"), @SerializedName("zh-hans")
        zhMinusHans("zh-hans"), @SerializedName("zh-hant") zhMinusHant("zh-hant"), @SerializedName("cs") cs("cs"), @SerializedName(
            "da"
        ) da("da"), @SerializedName("de") de("de"), @SerializedName("el") el("el"), @SerializedName("en") en("en"), @SerializedName(
            "es"
        ) es("es"), @SerializedName("fa") fa("fa"), @SerializedName("fr-fr") frMinusFr("fr-fr"), @SerializedName("fr") fr("fr"), @SerializedName(
            "he"
        ) he("he"), @SerializedName("hr") hr("hr"), @SerializedName("hu") hu("hu"), @SerializedName("id") id("id"), @SerializedName(
            "it"
        ) it("it"), @SerializedName("ja") ja("ja"), @SerializedName("km") km("km"), @SerializedName("ko") ko("ko"), @SerializedName(
            "ms"
        ) ms("ms"), @SerializedName("nl") nl("nl"), @SerializedName("no") no("no"), @SerializedName(
            "pt-br"
        ) ptMinusBr("pt-br"), @SerializedName("pl") pl("pl"), @SerializedName("pt") pt("pt"), @SerializedName(
            "ro"
        ) ro("ro"), @SerializedName("ru") ru("ru"), @SerializedName("sk") sk("sk"), @SerializedName(
            "sv"
        ) sv("sv"), @SerializedName("th") th("th"), @SerializedName("tr") tr("tr"), @SerializedName(
            "vi"
        ) vi("vi");
    }

}
