/*
 * Wraps an OkHttp call factory so that calls for Retrofit methods annotated with CallTimeout get
 * that timeout; all other calls keep the underlying factory's settings.
 */
package com.garlador.sdk.old_sdk.networking.callfactory

import com.garlador.sdk.old_sdk.networking.annotation.CallTimeout

import okhttp3.Call
import okhttp3.Request

import retrofit2.Invocation

internal class ProxyCallFactory(
    private val original: Call.Factory
) : Call.Factory {
    override fun newCall(request: Request): Call {
        val call = original.newCall(request)
        // Retrofit tags its requests with an Invocation; a request without one skips the timeout
        // step.
        val invocation = request.tag(Invocation::class.java)
        val method = invocation?.method()
        method?.getAnnotation(CallTimeout::class.java)?.let {
            call.timeout().timeout(it.value, it.unit)
        }
        return call
    }
}
