/*
 * Builds the app's OkHttp Call.Factory from a client with FS interceptors, caller configuration,
 * 60-second read and connect timeouts, a logging interceptor and a BraveMexInterceptor. The built
 * client is handed to OTELMobtr's factory function, and its result is returned.
 */
package com.fenvetro.dxmarket.client.util

import com.fenvetro.landabex.mobile.retrofit.BraveMexInterceptor
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fullstory.FS

import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object OkHttpCallFactoryBuilder {

  private fun getLoggingInterceptor(): HttpLoggingInterceptor {
    // With level NONE, this interceptor logs nothing.
    val level = HttpLoggingInterceptor.Level.NONE
    return HttpLoggingInterceptor().setLevel(level)
  }

  fun build(outerConfig: OkHttpClient.Builder.() -> Unit = {}): Call.Factory {
    val okHttpCallFactoryBuilder = OTELMobtr.okHttpCallFactoryBuilder
    val builder = OkHttpClient.Builder()
      .apply {
        FS.okhttp_addInterceptors(this)
        // Runs after the FS interceptors and before the logging and BraveMex ones, so interceptors
        // added here sit between them. Any timeouts set here are overwritten by the 60-second ones
        // below.
        outerConfig(this)
      }
      .readTimeout(60, TimeUnit.SECONDS)
      .connectTimeout(60, TimeUnit.SECONDS)
      .addInterceptor(getLoggingInterceptor())
      .addInterceptor(BraveMexInterceptor())
      .build()

    return okHttpCallFactoryBuilder(builder)
  }
}
