package com.fenvetro.dxmarket.client.navigation.state.forceupdate

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Api to check whether a client version is still supported.
 */
interface ForceUpdateService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/api/mobile/version-check")
    suspend fun getClientVersionCheck(
        @Query("version") version: String,
        @Query("platform") platform: String,
        @Header("Trace-Id") traceId: String
    ): ClientVersionCheckResponse
}
