package com.fenvetro.logservice.webservice

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the given `User-Agent` header to every request of the log service's client.
 */
internal class UserAgentInterceptor(private val userAgent: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
