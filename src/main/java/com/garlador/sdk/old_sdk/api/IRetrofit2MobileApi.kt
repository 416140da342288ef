/*
 * Declares the Retrofit endpoints for the four backend calls. Each is a JSON POST whose body is an
 * already-built Gson JsonElement, and each returns a Call that the caller executes or enqueues.
 */
package com.garlador.sdk.old_sdk.api

import com.google.gson.JsonElement
import com.garlador.sdk.old_sdk.api.model.LoginResponse
import com.garlador.sdk.old_sdk.networking.annotation.CallTimeout
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface IRetrofit2MobileApi {

    @Headers("Content-Type:application/json")
    @POST("rest/heartbeat")
    fun sendHeartBeat(
        @Body requestJson: JsonElement
    ): Call<Void>

    @Headers("Content-Type:application/json")
    @POST("rest/promotions/events")
    fun reportEvent(
        @Body requestJson: JsonElement
    ): Call<Void>

    /**
     * Login and emitEvent carry a 15-second CallTimeout through the project's own annotation,
     * while heartbeat and event reports declare none.
     */
    @CallTimeout(unit = TimeUnit.SECONDS, value = 15L)
    @Headers("Content-Type:application/json")
    @POST("rest/integrations/login")
    fun login(
        @Body requestJson: JsonElement
    ): Call<LoginResponse>

    @CallTimeout(unit = TimeUnit.SECONDS, value = 15L)
    @Headers("Content-Type:application/json")
    @POST("rest/integrations/transaction")
    fun emitEvent(
        @Body event: JsonElement
    ): Call<Void>
}
