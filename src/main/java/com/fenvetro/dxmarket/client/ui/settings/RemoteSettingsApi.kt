/*
 * Declares the Retrofit endpoints for per-customer settings, with the customer ID as a path
 * segment. Preferences are created with PUT, read with GET and saved with POST; only create and
 * read carry the white label as a query parameter. Signal subscriptions have their own GET and
 * POST pair. Methods returning Response leave the HTTP status check to the caller, while the saves
 * without a return type throw on a non-success status under Retrofit's suspend rules.
 */
package com.fenvetro.dxmarket.client.ui.settings

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Api for saving/requesting user settings to server
 */
interface RemoteSettingsApi {
    @PUT("settings/customer_preferences/{customerId}")
    suspend fun createRemoteUserSettings(
        @Path("customerId") customerId: String,
        @Query("whiteLabel") whitelabel: String
    ): Response<RemoteUserSettingsDto?>

    @GET("settings/customer_preferences/{customerId}")
    suspend fun getRemoteUserSettings(
        @Path("customerId") customerId: String,
        @Query("whiteLabel") whitelabel: String
    ): Response<RemoteUserSettingsDto>

    @POST("settings/customer_preferences/{customerId}")
    suspend fun saveRemoteUserSettings(
        @Path("customerId") customerId: String,
        @Body settings: RemoteUserSettingsDto
    )

    @POST("settings/signal_subscriptions/{customerId}")
    suspend fun saveSignalSubscriptions(
        @Path("customerId") customerId: String,
        @Body subscriptions: SignalSubscriptions
    )

    @GET("settings/signal_subscriptions/{customerId}")
    suspend fun getSignalSubscriptions(
        @Path("customerId") customerId: String,
    ): Response<SignalSubscriptions>

    /**
     * Sends one named preference as a plain-text body; how the untyped value becomes text depends
     * on the converters registered with Retrofit.
     */
    @Headers("Content-Type: text/plain")
    @POST("settings/customer_preferences/{customerId}/{preferenceName}")
    suspend fun saveSingleRemoteUserSetting(
        @Path("customerId") customerId: String,
        @Path("preferenceName") preferenceName: String,
        @Body value: Any,
    )
}
