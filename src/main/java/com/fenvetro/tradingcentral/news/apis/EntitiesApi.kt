/*
 * Declares Retrofit endpoints for searching entities by keyword and for listing entity groups, and
 * marks both as deprecated. A Retrofit instance turns each suspend method into a GET against its
 * relative path. It adds every non-null argument as a query parameter and returns the HTTP
 * Response with a body parsed into EntitySearch or EntityGroups. The two nested enums limit the
 * lang argument to fixed language codes. Neither method depends on the other, so they can be
 * called in any order.
 */
package com.fenvetro.tradingcentral.news.apis

import com.fenvetro.tradingcentral.news.models.EntityGroups
import com.fenvetro.tradingcentral.news.models.EntitySearch
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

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
 * Each method is a suspend function, so it must run inside a coroutine. An HTTP error status comes
 * back as a Response whose isSuccessful is false rather than as an exception, while I/O failures
 * are thrown. For example, entitySearch("gold euro") with defaults asks for page 1 of at most 10
 * results with lang set to en. Passing null for size or entitygroupids drops that parameter from
 * the URL.
 */
interface EntitiesApi {
    /**
     * entitySearch
     * Searches entities by various keyword sets. This API has been deprecated. 
     * @param q Search keyword(s). Multiple keywords are separated by spaces. (required)
     * @param size Maximum parts size. (optional, default to 10)
     * @param page Page number. (optional, default to 1)
     * @param lang Language of the result. (optional, default to en)
     * @param entitygroupids A pipe-delimited or |- delimited list of numeric ids for entity group filtering. (optional)
     * @return Response<EntitySearch>
     */
    @Deprecated(message = "This api was deprecated")
    @GET("entitysearch/v3")
    suspend fun entitySearch(
        @Query("q") q: String,
        @Query("size") size: Int? = 10,
        @Query("page") page: Int? = 1,
        @Query("lang") lang: Lang_entitySearch? = EntitiesApi.Lang_entitySearch.en,
        @Query("entitygroupids") entitygroupids: String? = null
    ): Response<EntitySearch> 

    /**
     * getEntityGroups
     * Get a list of entity groups. This API has been deprecated. 
     * @param lang Language of the result. (optional, default to en)
     * @return Response<EntityGroups>
     */
    @Deprecated(message = "This api was deprecated")
    @GET("entitygroups/v3")
    suspend fun getEntityGroups(
        @Query("lang") lang: Lang_getEntityGroups? = EntitiesApi.Lang_getEntityGroups.en
    ): Response<EntityGroups> 

    /**
     * Enum on type `query` name `lang`
     */
    enum class Lang_entitySearch(val value: String) {
        // Each constant's @SerializedName and value hold the same code string, so Gson and code
        // reading value see one spelling; adding a language means adding both.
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
        vi("vi")
    }
    /**
     * Enum on type `query` name `lang`
     */
    enum class Lang_getEntityGroups(val value: String) {
        /**
         * Holds the same codes, in the same order, as Lang_entitySearch, but it is a separate
         * type. A language added to Lang_entitySearch is not accepted by getEntityGroups until it
         * is added here too.
         */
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
         * getEntityGroups falls back to en when no lang argument is given; an explicit null
         * instead leaves lang off the request.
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
         * fr-fr and fr are separate constants with separate codes, as are pt-br and pt further
         * down.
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
         * Backticks are needed because is is a Kotlin keyword; the value string stays plain "is".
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
        vi("vi")
    }
}
