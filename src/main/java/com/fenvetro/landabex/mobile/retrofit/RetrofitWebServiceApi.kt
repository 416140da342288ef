/*
 * Retrofit service whose functions are suspend functions, so they must be called from a coroutine
 * and they throw on transport errors or non-2xx replies. Every call except getDynamicCTaContent
 * sends a Trace-Id header. Paths that start with "/" resolve against the host root and ignore any
 * path in the base URL, while the other paths are relative to the base URL.
 */
package com.fenvetro.landabex.mobile.retrofit

import com.fenvetro.landabex.mobile.retrofit.crm.impl.ContactUsResponse
import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmCreateDemoAccountResult
import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmLoginRequest
import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmLoginResult
import com.fenvetro.landabex.mobile.retrofit.crm.impl.DynamicButtonResponse
import com.fenvetro.landabex.mobile.retrofit.crm.impl.SupposedWhiteLabelResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * WebService API.
 */
interface RetrofitWebServiceApi {

    /**
     * An array query is sent as one repeated parameter per element, e.g. ["a","b"] becomes
     * supportedWhiteLabels[]=a&supportedWhiteLabels[]=b.
     */
    @GET("/api/mobile/supposedWhiteLabel")
    suspend fun supposedWhiteLabel(
        @Query("supportedWhiteLabels[]") supportedWhiteLabels: Array<String>,
        @Header("Trace-Id") traceId: String
    ): SupposedWhiteLabelResponse

    @GET("api/mobile/contactUsData")
    suspend fun contactUsData(
        @Header("Trace-Id") traceId: String
    ): ContactUsResponse

    /**
     * Here token and accountId travel in the URL query, unlike getUserData, which sends token as a
     * header.
     */
    @GET("api/mobile/crm/createDemoAccount")
    suspend fun createDemoAccount(
        @Header("Trace-Id") traceId: String,
        @Query("token") token: String,
        @Query("accountId") accountId: String
    ): CrmCreateDemoAccountResult

    /**
     * The credentials object is serialized into the POST body by the configured converter.
     */
    @POST("api/mobile/crm/login")
    suspend fun login(
        @Header("Trace-Id") traceId: String,
        @Body credentials: CrmLoginRequest
    ): CrmLoginResult

    /**
     * Returns the same CrmLoginResult type as login, but is authenticated by the token header
     * instead of credentials.
     */
    @GET("api/mobile/crm/getUserData")
    suspend fun getUserData(
        @Header("Trace-Id") traceId: String,
        @Header("token") token: String,
        @Query("supportedWhiteLabels[]") supportedWhiteLabels: Array<String>
    ): CrmLoginResult

    /**
     * This is the only call without a Trace-Id header.
     */
    @POST("/api/crm/dynamicCTAContent")
    suspend fun getDynamicCTaContent(
        @Body request: DynamicButtonRequest
    ): DynamicButtonResponse
}
