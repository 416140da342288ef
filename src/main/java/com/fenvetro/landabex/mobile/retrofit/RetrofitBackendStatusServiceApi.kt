/*
 * Retrofit interface returning a Call that the caller must execute or enqueue to get maintenance
 * status.
 */
package com.fenvetro.landabex.mobile.retrofit

import com.fenvetro.landabex.mobile.retrofit.backend.service.BackendStatusResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface RetrofitBackendStatusServiceApi {
    @GET("api/maintenance/status")
    fun getBackendStatus(
        @Header("Trace-Id") traceId: String
    ): Call<BackendStatusResponse>
}
