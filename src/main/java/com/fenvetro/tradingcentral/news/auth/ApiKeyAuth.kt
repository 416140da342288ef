package com.fenvetro.tradingcentral.news.auth

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the API key to every request: as the query parameter [paramName] when [location] is
 * "query", as the header [paramName] when "header", or as a cookie when "cookie".
 */
class ApiKeyAuth(
    private val location: String,
    private val paramName: String,
    private val apiKey: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val authorized = when (location) {
            "query" -> request.newBuilder()
                .url(request.url.newBuilder().addQueryParameter(paramName, apiKey).build())
                .build()
            "header" -> request.newBuilder().addHeader(paramName, apiKey).build()
            "cookie" -> request.newBuilder().addHeader("Cookie", "$paramName=$apiKey").build()
            else -> request
        }
        return chain.proceed(authorized)
    }
}
