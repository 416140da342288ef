/*
 * Declares a single Retrofit endpoint that fetches help content for a named product. The suspend
 * method getHelpContents issues a GET to help/v3/{product}, relative to the Retrofit base URL,
 * with lang as a query parameter limited to the codes in the nested enum. The response body is
 * typed as Unit, so callers get only the status and headers, with no parsed content.
 */
package com.fenvetro.tradingcentral.news.apis

import com.google.gson.annotations.SerializedName
import kotlin.Unit
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Silences the listed compiler and IDE warnings for this interface, including ClassName for the
 * underscored enum name Lang_getHelpContents.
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
 * product is placed into the path URL-encoded, so a value such as "a/b" is sent as a%2Fb and
 * cannot add path segments. Omitting lang selects en, while an explicit null drops the parameter.
 */
interface HelpApi {
    /**
     * getHelpContents
     * Show products help contents. 
     * @param product The product whose help content data will be returned. (required)
     * @param lang Language of the result. (optional, default to en)
     * @return Response<kotlin.Unit>
     */
    @GET("help/v3/{product}")
    suspend fun getHelpContents(
        @Path("product") product: String,
        @Query("lang") lang: Lang_getHelpContents? = HelpApi.Lang_getHelpContents.en
    ): Response<Unit> 

    /**
     * Enum on type `query` name `lang`
     */
    enum class Lang_getHelpContents(val value: String) {
        // The value string and @SerializedName of each constant match, so both must change
        // together when a code is added or edited.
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
