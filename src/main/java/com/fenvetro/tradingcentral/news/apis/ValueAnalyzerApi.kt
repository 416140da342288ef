/*
 * Declares a Retrofit coroutine endpoint that returns a value status list for a comma-joined set
 * of ids, with a nested enum of language codes for localizing the reply.
 */
package com.fenvetro.tradingcentral.news.apis

import com.fenvetro.tradingcentral.news.models.ValueStatusList
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ValueAnalyzerApi {

    /**
     * ids is required and is sent as one query value, so several ids must be joined first, for
     * example "A,B,C". lang defaults to en when omitted and is dropped when null. An error status
     * comes back inside the Response rather than as an exception, though network failures still
     * throw from the suspend call.
     */
    @GET("valuestatus/v3")
    suspend fun getValueStatus(
        /** A comma delimited list of Ids for which to return a value status. */
        @Query("ids")
        ids: String,
        /** The language code used to localization of the response (default is en). */
        @Query("lang")
        lang: Lang_getValueStatus? = Lang_getValueStatus.en
    ): Response<ValueStatusList>

    enum class Lang_getValueStatus(val value: String) {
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
