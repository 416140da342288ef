/*
 * Builds and caches the one REST API client: an OkHttp client with fixed timeouts and
 * interceptors, then Retrofit with a lenient Gson converter, wrapped in MobileApiBridge. The
 * logging interceptor is one shared object, so changing its level later also affects the client
 * that is already built. get and the log-level calls all lock on the companion object.
 */
package com.garlador.sdk.old_sdk.provider

import com.fullstory.FS
import com.google.gson.GsonBuilder
import com.garlador.sdk.old_sdk.api.IMobileApi
import com.garlador.sdk.old_sdk.api.IRetrofit2MobileApi
import com.garlador.sdk.old_sdk.api.MobileApiBridge
import com.garlador.sdk.old_sdk.networking.callfactory.ProxyCallFactory
import com.garlador.sdk.old_sdk.networking.interceptor.NoCacheInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MobileApiProvider {
    companion object {

        /** A system property that points the REST API at another base URL (a run against the stand-ins). */
        const val BASE_URL_KEY = "com.garlador.sdk.mobileUrl"
        /**
         * Read once, when the companion is initialised, so the property must be set before first
         * use.
         */
        private val URL_MOBILE = System.getProperty(BASE_URL_KEY) ?: "https://api.sdk-vendor.example"

        @Volatile
        private var sInstance: IMobileApi? = null

        private const val TIMEOUT_SEC: Long = 40

        private val log_default_level = HttpLoggingInterceptor.Level.BASIC
        /**
         * Held as a field so setPrintNetworkLogs can retune the interceptor after the client
         * exists.
         */
        private val log_interceptor = HttpLoggingInterceptor().setLevel(log_default_level)

        /*
         * Lazily creates the shared Retrofit-backed API instance
         */
        fun get(): IMobileApi = sInstance ?: synchronized(this) {
            sInstance ?: createMobileApi().also { sInstance = it }
        }

        private fun createMobileApi(): IMobileApi {

            // FullStory adds its interceptors first, so they sit ahead of the logging and no-cache
            // interceptors in the chain.
            val client = OkHttpClient.Builder().apply { FS.okhttp_addInterceptors(this) }
                .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                .addInterceptor(log_interceptor)
                .addInterceptor(NoCacheInterceptor())
                .build()

            val retrofit = Retrofit.Builder()
                .baseUrl(URL_MOBILE)
                .callFactory(ProxyCallFactory(client))
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .build()
                .create(IRetrofit2MobileApi::class.java)

            // Callers get the bridge, not the raw Retrofit interface.
            return MobileApiBridge(retrofit)
        }

        /**
         * true switches to BODY (full headers and bodies), false returns to BASIC.
         */
        fun setPrintNetworkLogs(shouldPrint: Boolean) = synchronized(this, {
            log_interceptor.setLevel(
                when (shouldPrint) {
                    false -> HttpLoggingInterceptor.Level.BASIC
                    true -> HttpLoggingInterceptor.Level.BODY
                }
            )
        })

        fun shouldPrintNetworkLogs() = synchronized(this, {
            // True only after logs were switched to BODY, because BASIC is the default level.
            log_interceptor.level != log_default_level
        })
    }
}
