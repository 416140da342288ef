/*
 * Declares a Retrofit service for three alert kinds (price, stop and instrument event), each with
 * the same five calls: fetch one by id, fetch the list, create, delete, and set active status
 * through a PUT to a /status sub-path. Retrofit builds the implementation at runtime and resolves
 * each relative path against the base URL it is configured with. It fills the {alertId}
 * placeholder from the Int argument. Every method is a suspend function returning Response, so an
 * HTTP error status arrives as a Response to inspect rather than as an exception, while transport
 * failures are thrown. Read and create calls take a lang query argument, typed by their own nested
 * enum and defaulting to en.
 */
package com.fenvetro.tradingcentral.news.apis

import com.fenvetro.tradingcentral.news.models.AlertCreation
import com.fenvetro.tradingcentral.news.models.AlertStatusPayload
import com.fenvetro.tradingcentral.news.models.InstrumentEventAlert
import com.fenvetro.tradingcentral.news.models.InstrumentEventAlertList
import com.fenvetro.tradingcentral.news.models.InstrumentEventAlertPayload
import com.fenvetro.tradingcentral.news.models.PriceAlert
import com.fenvetro.tradingcentral.news.models.PriceAlertList
import com.fenvetro.tradingcentral.news.models.PriceAlertPayload
import com.fenvetro.tradingcentral.news.models.StopAlert
import com.fenvetro.tradingcentral.news.models.StopAlertList
import com.fenvetro.tradingcentral.news.models.StopAlertPayload
import com.google.gson.annotations.SerializedName

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Technical Insight Alert API V3.
 */
interface TechnicalInsightAlertApi {
    /**
     * Get status of a specific price alert
     */
    @GET("pricealerts/v3/{alertId}")
    suspend fun getPriceAlert(
        @Path("alertId") alertId: Int,
        @Query("lang") lang: Lang_getPriceAlert? = Lang_getPriceAlert.en
    ): Response<PriceAlert>

    enum class Lang_getPriceAlert(val value: String){
        // Each constant carries its code twice. The @SerializedName string is what Gson writes and
        // reads when the constant appears in JSON, and value holds the same text for code that
        // needs it as a plain String. The constant's name is a third, separate thing: for af all
        // three read "af", but for zhMinusHans the name is "zhMinusHans" while value and the
        // serialized name are "zh-hans".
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
        @SerializedName("vi") vi("vi")
    }

    /**
     * Set the activity status of an existing price alert
     */
    @PUT("pricealerts/v3/{alertId}/status")
    suspend fun setPriceAlertActive(
        @Path("alertId") alertId: Int,
        @Body body: AlertStatusPayload
    ): Response<Unit>

    /**
     * Create a new price alert
     */
    @POST("pricealerts/v3")
    suspend fun createPriceAlert(
        @Body body: PriceAlertPayload,
        @Query("lang") lang: Lang_createPriceAlert? = Lang_createPriceAlert.en
    ): Response<AlertCreation>

    /**
     * Language choices for createPriceAlert. That method sends PriceAlertPayload as the JSON
     * request body and this choice as a separate query argument, so the language is never part of
     * the serialized payload. The server's answer is decoded as AlertCreation. As with the read
     * call, null leaves the query off, and en applies only when the Kotlin caller omits the
     * argument.
     */
    enum class Lang_createPriceAlert(val value: String){
        // Constant names keep the code as written where it is a valid Kotlin identifier and
        // replace a hyphen with Minus where it is not, so "zh-hant" becomes zhMinusHant. A new
        // hyphenated code follows the same pattern. It also belongs in every sibling enum, so that
        // mapping by name between them keeps working.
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
        @SerializedName("vi") vi("vi")
    }

    /**
     * Delete a price alert
     */
    @DELETE("pricealerts/v3/{alertId}")
    suspend fun deletePriceAlert(@Path("alertId") alertId: Int): Response<Unit>

    /**
     * Get list of price alerts
     */
    @GET("pricealerts/v3")
    suspend fun getPriceAlerts(@Query("lang") lang: Lang_getPriceAlerts? = Lang_getPriceAlerts.en): Response<PriceAlertList>

    /**
     * Language choices for getPriceAlerts, the list call at the collection path pricealerts/v3
     * with no id, whose result is decoded as PriceAlertList. Like the single-alert read, it
     * carries the language only as a query argument, so the same GET path serves every language.
     */
    enum class Lang_getPriceAlerts(val value: String){
        // values() returns constants in declaration order, which is not alphabetical: frMinusFr
        // precedes fr, and ptMinusBr precedes pl and pt. Code that fills a language picker from
        // values() and wants sorted output has to sort it itself, for example by value.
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
        @SerializedName("vi") vi("vi")
    }

    /**
     * Get status of a specific stop alert
     */
    @GET("stopalerts/v3/{alertId}")
    suspend fun getStopAlert(
        @Path("alertId") alertId: Int,
        @Query("lang") lang: Lang_getStopAlert? = Lang_getStopAlert.en
    ): Response<StopAlert>

    /**
     * Language choices for getStopAlert, which reads one stop alert from stopalerts/v3/{alertId}.
     * An alertId of 7, for example, yields the relative path stopalerts/v3/7 before the lang query
     * is appended.
     */
    enum class Lang_getStopAlert(val value: String){
        // To turn a code string such as "pt-br" into a constant, search values() for a matching
        // value. valueOf expects the constant name ptMinusBr and would throw for "pt-br".
        // Searching with first throws NoSuchElementException when no constant matches, while
        // firstOrNull returns null.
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
        @SerializedName("vi") vi("vi")
    }

    /**
     * Set the activity status of an existing stop alert
     */
    @PUT("stopalerts/v3/{alertId}/status")
    suspend fun setStopAlertActive(
        @Path("alertId") alertId: Int,
        @Body body: AlertStatusPayload
    ): Response<Unit>

    /**
     * Create a new stop alert
     */
    @POST("stopalerts/v3")
    suspend fun createStopAlert(
        @Body body: StopAlertPayload,
        @Query("lang") lang: Lang_createStopAlert? = Lang_createStopAlert.en
    ): Response<AlertCreation>

    /**
     * Language choices for createStopAlert, which posts a StopAlertPayload to stopalerts/v3 and,
     * like the other two create calls, expects AlertCreation back. Success is read from
     * Response.isSuccessful or code(). For a non-2xx answer, body() is null and the error content
     * is available through errorBody().
     */
    enum class Lang_createStopAlert(val value: String){
        // Since each @SerializedName string equals the constant's value, Gson round-trips a
        // constant through its code. Serializing ptMinusBr writes "pt-br", and reading "pt-br"
        // yields ptMinusBr. Gson maps a code it does not know to null rather than failing, so a
        // decoded field of one of these types may be null.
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
        @SerializedName("vi") vi("vi")
    }

    /**
     * Delete a stop alert
     */
    @DELETE("stopalerts/v3/{alertId}")
    suspend fun deleteStopAlert(@Path("alertId") alertId: Int): Response<Unit>

    /**
     * Get list of stop alerts
     */
    @GET("stopalerts/v3")
    suspend fun getStopAlerts(@Query("lang") lang: Lang_getStopAlerts? = Lang_getStopAlerts.en): Response<StopAlertList>

    /**
     * Language choices for getStopAlerts, which returns the whole stop alert collection as one
     * StopAlertList. The method takes no paging or filter arguments, so lang is the only query it
     * can add.
     */
    enum class Lang_getStopAlerts(val value: String){
        // Two-letter codes and region-qualified codes are separate constants, for example fr and
        // frMinusFr. Choosing one does not imply the other, and the enum holds no logic that falls
        // back from one to the other.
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
        @SerializedName("vi") vi("vi")
    }

    /**
     * Get status of a specific instrument event alert
     */
    @GET("instrumenteventalerts/v3/{alertId}")
    suspend fun getInstrumentEventAlert(
        @Path("alertId") alertId: Int,
        @Query("lang") lang: Lang_getInstrumentEventAlert? = Lang_getInstrumentEventAlert.en
    ): Response<InstrumentEventAlert>

    /**
     * Language choices for getInstrumentEventAlert, which reads one alert from
     * instrumenteventalerts/v3/{alertId} into InstrumentEventAlert. Only the read and create calls
     * accept lang; the matching delete and status calls send the id alone.
     */
    enum class Lang_getInstrumentEventAlert(val value: String){
        // Constants such as it, id and no use their codes as names. Inside a lambda a bare it
        // refers to the implicit parameter, not this constant, so write
        // Lang_getInstrumentEventAlert.it there to get the Italian entry.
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
        @SerializedName("vi") vi("vi")
    }

    /**
     * Set the activity status of an existing instrument event alert
     */
    @PUT("instrumenteventalerts/v3/{alertId}/status")
    suspend fun setInstrumentEventAlertActive(
        @Path("alertId") alertId: Int,
        @Body body: AlertStatusPayload
    ): Response<Unit>

    /**
     * Create a new instrument event alert
     */
    @POST("instrumenteventalerts/v3")
    suspend fun createInstrumentEventAlert(
        @Body body: InstrumentEventAlertPayload,
        @Query("lang") lang: Lang_createInstrumentEventAlert? = Lang_createInstrumentEventAlert.en
    ): Response<AlertCreation>

    /**
     * Language choices for createInstrumentEventAlert, which posts InstrumentEventAlertPayload to
     * instrumenteventalerts/v3 and reads AlertCreation. Once created, the alert is switched on or
     * off through setInstrumentEventAlertActive with an AlertStatusPayload body. That call returns
     * Response<Unit>, so its success shows only in the status code.
     */
    enum class Lang_createInstrumentEventAlert(val value: String){
        // Each constant passes its code to the constructor, and the enum declares no other
        // members, so adding a language is one line here plus the same line in each sibling enum.
        // A semicolon after the last constant becomes necessary only if functions or properties
        // are added below the list.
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
        @SerializedName("vi") vi("vi")
    }

    /**
     * Delete an instrument event alert
     */
    @DELETE("instrumenteventalerts/v3/{alertId}")
    suspend fun deleteInstrumentEventAlert(@Path("alertId") alertId: Int): Response<Unit>

    /**
     * Get list of instrument event alerts
     */
    @GET("instrumenteventalerts/v3")
    suspend fun getInstrumentEventAlerts(@Query("lang") lang: Lang_getInstrumentEventAlerts? = Lang_getInstrumentEventAlerts.en):
            Response<InstrumentEventAlertList>

    /**
     * Language choices for getInstrumentEventAlerts, the last list call, decoded as
     * InstrumentEventAlertList. Its constants are the final copy of the shared 35. Keeping this
     * list and the other eight in step is what lets one stored language name map onto any of them.
     */
    enum class Lang_getInstrumentEventAlerts(val value: String){
        // vi ends the list, so its ordinal is 34 and values().size is 35, the same as in every
        // sibling enum. Ordinal-based mapping between the enums would line up only while all nine
        // lists keep this exact order.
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
        @SerializedName("vi") vi("vi")
    }
}
