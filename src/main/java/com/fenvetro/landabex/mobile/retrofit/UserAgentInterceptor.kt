package com.fenvetro.landabex.mobile.retrofit

import com.fenvetro.dxmarket.client.model.info.ClientInfo

import okhttp3.Interceptor
import okhttp3.Response

/**
 * A [okhttp3.Interceptor] that adds a `User-Agent` header to an HTTP's request header.
 */
class UserAgentInterceptor(clientInfo: ClientInfo) : Interceptor {

    private val userAgent: String = clientInfo.buildUserAgentString()

    override fun intercept(chain: Interceptor.Chain): Response =
        chain
            .request()
            .newBuilder()
            .addHeader("User-Agent", userAgent)
            .build()
            .let { chain.proceed(it) }
}
