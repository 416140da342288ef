/*
 * Declares Retrofit coroutine endpoints for the current end user: creating and reading the user's
 * own record, changing its email address, and paging through public watchlists. The three
 * users/v3/self calls send or receive model objects that Retrofit's configured converter turns
 * into request bodies or builds from response bodies. The watchlist call is shaped only by query
 * parameters. No call throws on an HTTP error status; each returns a Response whose status the
 * caller must check.
 */
package com.fenvetro.tradingcentral.news.apis

import com.fenvetro.tradingcentral.news.models.EmailPayload
import com.fenvetro.tradingcentral.news.models.EndUser
import com.fenvetro.tradingcentral.news.models.PublicWatchlistList
import com.fenvetro.tradingcentral.news.models.UserPayload
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserApi {

    /**
     * Sends the UserPayload as a POST body. Response<Unit> means no body is read back, so the
     * caller learns the outcome only from the status code.
     */
    @POST("users/v3/self")
    suspend fun addEndUserInformation(
        @Body
        body: UserPayload
    ): Response<Unit>

    /**
     * Reads the record for the caller's own account; body() is null when the status is not
     * successful.
     */
    @GET("users/v3/self")
    suspend fun getEndUserInformation(): Response<EndUser>

    /**
     * When these arguments are left out, paging defaults to page 1 with 100 watchlists per page.
     * To fetch the next page, pass page = 2 with the same size. An explicit null for size or page
     * removes that parameter from the URL.
     */
    @GET("watchlists/v3/public")
    suspend fun getPublicWatchlists(
        /** The number of watchlists to be returned per page. */
        @Query("size")
        size: Int? = 100,
        /** Retrieve the page specified in this parameter. */
        @Query("page")
        page: Int? = 1,
        /** Watchlist size filter. */
        @Query("watchlistminsize")
        watchlistminsize: Int? = null,
        /** Return only watchlists that match this market code. */
        @Query("market")
        market: String? = null,
        /** Return only watchlists that match this tag. */
        @Query("tags")
        tags: String? = null,
        /** The language code used to localization of the response (default is en). */
        @Query("lang")
        lang: Lang_getPublicWatchlists? = Lang_getPublicWatchlists.en
    ): Response<PublicWatchlistList>

    /**
     * Sends EmailPayload as a PUT body to the email sub-path of the same self resource. As with
     * the POST above, the reply body is discarded.
     */
    @PUT("users/v3/self/email")
    suspend fun updateEmailAddress(
        @Body
        body: EmailPayload
    ): Response<Unit>

    /**
     * This enum follows the same pattern as the other language enums but has 38 constants, because
     * it also accepts fil, hi and ur. A code valid here may therefore have no constant in the
     * other endpoints' enums.
     */
    enum class Lang_getPublicWatchlists(val value: String) {
        @SerializedName("af")
        af("af"),
        @SerializedName("ar") ar("ar"), @SerializedName("bn") bn("bn"), @SerializedName("zh-hans")
        zhMinusHans("zh-hans"), @SerializedName("zh-hant") zhMinusHant("zh-hant"), @SerializedName("cs") cs("cs"), @SerializedName(
            "da"
        ) da("da"), @SerializedName("de") de("de"), @SerializedName("el") el("el"), @SerializedName("en") en("en"), @SerializedName(
            "es"
        ) es("es"), @SerializedName("fa") fa("fa"), @SerializedName("fr-fr") frMinusFr("fr-fr"), @SerializedName(
            "fil"
        ) fil("fil"), @SerializedName("fr") fr("fr"), @SerializedName("he") he("he"), @SerializedName(
            "hi"
        ) hi("hi"), @SerializedName("hr") hr("hr"), @SerializedName("hu") hu("hu"), @SerializedName(
            "id"
        ) id("id"), @SerializedName("it") it("it"), @SerializedName("ja") ja("ja"), @SerializedName(
            "km"
        ) km("km"), @SerializedName("ko") ko("ko"), @SerializedName("ms") ms("ms"), @SerializedName(
            "nl"
        ) nl("nl"), @SerializedName("no") no("no"), @SerializedName("pt-br") ptMinusBr("pt-br"), @SerializedName(
            "pl"
        ) pl("pl"), @SerializedName("pt") pt("pt"), @SerializedName("ro") ro("ro"), @SerializedName("ru") ru("ru"), @SerializedName(
            "sk"
        ) sk("sk"), @SerializedName("sv") sv("sv"), @SerializedName("th") th("th"), @SerializedName(
            "tr"
        ) tr("tr"), @SerializedName("ur") ur("ur"), @SerializedName("vi") vi("vi");
    }

}
