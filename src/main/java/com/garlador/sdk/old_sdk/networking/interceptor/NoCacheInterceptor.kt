/*
 * Replaces the Cache-Control header on every response with the FORCE_NETWORK directives once the
 * request has proceeded, leaving the outgoing request unchanged.
 */
package com.garlador.sdk.old_sdk.networking.interceptor

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class NoCacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        return chain.proceed(chain.request())
            .newBuilder()
            .cacheControl(CacheControl.FORCE_NETWORK)
            .build()
    }
}

/**
 * Sets Cache-Control to the directive string, or removes the header if that string is empty.
 */
private fun Response.Builder.cacheControl(
    cacheControl: CacheControl
): Response.Builder = apply {
    val value = cacheControl.toString()
    if (value.isEmpty()) {
        removeHeader("Cache-Control")
    } else {
        header("Cache-Control", value)
    }
}
