package com.fenvetro.tradingcentral.news.infrastructure

import com.google.gson.GsonBuilder
import okhttp3.Call
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds the Retrofit services of the Trading Central client. The base URL defaults to
 * [defaultBasePath], which the system property [BASE_URL_KEY] overrides; it must end in "/".
 * [converterFactory] is consulted after the scalar and Gson converters (e.g. for query strings).
 */
class ApiClient(
    private val baseUrl: String = defaultBasePath,
    private val serializerBuilder: GsonBuilder = GsonBuilder(),
    private val callFactory: Call.Factory? = null,
    private val converterFactory: Converter.Factory? = null,
) {

    private val retrofitBuilder: Retrofit.Builder by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(serializerBuilder.create()))
            .apply { converterFactory?.let { addConverterFactory(it) } }
    }

    fun <S> createService(serviceClass: Class<S>): S =
        retrofitBuilder.callFactory(callFactory ?: OkHttpClient()).build().create(serviceClass)

    companion object {
        const val BASE_URL_KEY = "com.fenvetro.tradingcentral.news.baseUrl"
        const val DEFAULT_BASE_URL = "https://api.tradingcentral.com/"

        @JvmStatic
        val defaultBasePath: String
            get() = System.getProperty(BASE_URL_KEY, DEFAULT_BASE_URL)
    }
}
