/*
 * Decides whether an update must be forced by calling the version-check endpoint and keeping the
 * answer in application preferences. A stored answer less than a day old for the same version is
 * reused without a request. Otherwise the service is called, a new cache entry is saved and the
 * inverse of the supported flag is returned. On any exception the stored flag is used, however
 * old.
 */
package com.fenvetro.dxmarket.client.navigation.state.forceupdate

import com.fenvetro.landabex.mobile.retrofit.UserAgentInterceptor
import com.fenvetro.landabex.mobile.retrofit.WebApiEndpointProvider
import com.fenvetro.dxmarket.client.model.info.ClientInfo
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGenerator
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGeneratorImpl
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.util.OkHttpCallFactoryBuilder
import com.fullstory.FS
import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Implementation of [ForceUpdateChecker] which is just an api wrapper.
 * It determines cached values and invalidates them if needed.
 */
class ForceUpdateCheckerImpl(
    webApiEndpointProvider: WebApiEndpointProvider,
    private val prefs: ApplicationPreferences,
    clientInfo: ClientInfo,
    private val traceIdGenerator: TraceIdGenerator = TraceIdGeneratorImpl,
    outerHttpConfig: (OkHttpClient.Builder) -> Unit = {}
) : ForceUpdateChecker {

    // Every read and write goes straight to prefs; nothing is held in memory here.
    private var cache: ForceUpdateCache
        get() = prefs.forceUpdateCache
        set(value) {
            prefs.forceUpdateCache = value
        }

    // True once a full day has passed since the stored time; e.g. a value stored 25 hours ago has
    // expired, one stored 23 hours ago has not.
    private fun isRequiredTimePassed(): Boolean = System.currentTimeMillis() - prefs.forceUpdateCache.time >= PERIOD

    private val gson = Gson()
    private val webService: ForceUpdateService = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .callFactory(
            OkHttpCallFactoryBuilder.build {
                // The caller's config runs first, so the User-Agent interceptor is added after any
                // interceptors the caller adds.
                outerHttpConfig(this)
                addInterceptor(UserAgentInterceptor(clientInfo))
            }
        )
        .baseUrl(webApiEndpointProvider.webServiceUrl)
        .build()
        .create(ForceUpdateService::class.java)

    override suspend fun isForceUpdateRequired(appVersion: String): Boolean {
        // A recent cache is reused only if it was made for this exact version, so a different
        // appVersion triggers a new request.
        if (!isRequiredTimePassed() && appVersion == cache.version) {
            return !cache.isSupported
        }

        return try {
            val response = webService.getClientVersionCheck(
                version = appVersion,
                platform = "ANDROID",
                traceId = traceIdGenerator.generateTraceId()
            )
            // Saving here resets both the one-day window and the version the cache belongs to.
            cache = ForceUpdateCache(
                isSupported = response.supported,
                urlToNewAppForChina = response.urlToNewAppForAndroidChina,
                time = System.currentTimeMillis(),
                version = appVersion
            )
            !response.supported
        } catch (e: Exception) {
            // Any failure, network or parsing, falls back to the stored flag, even if it is stale
            // or from another version.
            FS.log_w(TAG, "Force update checking failed, using cached value: $cache", e)
            !cache.isSupported
        }
    }

    companion object {
        private const val TAG = "ForceUpdateCheckerImpl"
        /**
         * One day in milliseconds: 86,400,000.
         */
        private val PERIOD = TimeUnit.DAYS.toMillis(1)
    }
}
