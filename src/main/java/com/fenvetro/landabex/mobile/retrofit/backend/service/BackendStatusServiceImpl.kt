/*
 * Fetches backend status through Retrofit with Gson, using an OkHttp call factory and base URL
 * supplied by the caller. The Retrofit client is built once in the constructor. Each
 * getBackendStatus call runs one request, rejects non-2xx replies, and merges the body with the
 * millisToNextRequest header into a BackendStatusResult.
 */
package com.fenvetro.landabex.mobile.retrofit.backend.service

import com.fenvetro.landabex.mobile.retrofit.RetrofitBackendStatusServiceApi
import com.fenvetro.landabex.mobile.retrofit.WebApiEndpointProvider
import com.google.gson.Gson

import java.io.IOException

import okhttp3.Call

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class BackendStatusServiceImpl(
    webApiEndpointProvider: WebApiEndpointProvider,
    okHttpCallFactory: Call.Factory,
) : BackendStatusService {

    private val gson = Gson()
    private val webService: RetrofitBackendStatusServiceApi

    init {
        webService = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .callFactory(okHttpCallFactory)
            .baseUrl(webApiEndpointProvider.webServiceUrl)
            .build()
            .create(RetrofitBackendStatusServiceApi::class.java)
    }

    @Throws(IOException::class)
    override fun getBackendStatus(traceId: String): BackendStatusResult {
        // execute() runs the request synchronously and blocks the calling thread until the reply
        // or a network IOException arrives.
        val responseBackendStatus = webService.getBackendStatus(traceId).execute()

        // isSuccessful holds only for codes 200 to 299; any other code becomes an IOException
        // here.
        if (responseBackendStatus.isSuccessful.not()) {
            throw IOException("backend status check failed")
        }

        // A missing header throws NullPointerException and a non-numeric one throws
        // NumberFormatException, neither of which is an IOException; for example, "30000" gives
        // 30000L.
        val millisToNextRequest = responseBackendStatus
            .headers()["millisToNextRequest"]!!.toLong()
        // A successful reply with an empty body also fails with NullPointerException.
        val response = responseBackendStatus.body()!!
        return BackendStatusResult(
            status = response.status,
            contents = response.contents,
            millisToNextRequest = millisToNextRequest,
        )
    }
}
