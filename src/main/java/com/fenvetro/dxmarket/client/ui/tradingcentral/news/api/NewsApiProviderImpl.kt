/*
 * Builds a TradingCentralNewsApi from the current news config and caches it, keyed by the token it
 * was built with. provide takes the first emitted config value. When the token is missing, it
 * returns null and clears the remembered token. Otherwise it rebuilds the API only if the token
 * changed or nothing is cached. Each rebuild creates a new ApiClient that adds the token to HTTP
 * calls through ApiKeyAuth and formats URL parameters with ArticleLangConverterFactory.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.api

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.util.OkHttpCallFactoryBuilder
import com.fenvetro.tradingcentral.news.auth.ApiKeyAuth
import com.fenvetro.tradingcentral.news.infrastructure.ApiClient
import com.fenvetro.tradingcentral.news.infrastructure.ByteArrayAdapter
import com.google.gson.GsonBuilder

class NewsApiProviderImpl constructor(
    private val appDataProvider: AppDataProvider,
    private val debugPreferences: DebugPreferences,
) : NewsApiProvider {

    private var newsApi: NewsApi? = null

    /**
     * Empty means no API is tied to a token; it is compared against each config token.
     */
    private var lastToken: String = ""

    private val gsonBuilder: GsonBuilder =
        GsonBuilder().registerTypeAdapter(ByteArray::class.java, ByteArrayAdapter())

    override suspend fun provide(): NewsApi? {
        val newsConfig = appDataProvider
            .rxApi
            .tradingCentralApi
            .tradingCentralNewsConfig
            .blockingFirst()

        if (newsConfig.token.isNullOrEmpty()) {
            lastToken = ""
            return null
        }

        // Reuse the cached API only while the token stays the same
        if (lastToken != newsConfig.token || newsApi == null) {
            // Example: token A, then token B, rebuilds twice, while token A, then A again, reuses
            // the cached instance.
            lastToken = newsConfig.token

            newsApi = TradingCentralNewsApi(
                apiClient = getApiClient(lastToken),
                allNewsLimit = newsConfig.limitForAllNewsCategory,
                otherNewsLimit = newsConfig.limitForOtherCategoriesOfNews,
                debugPreferences = debugPreferences,
            )

            return newsApi
        }

        return newsApi
    }

    private fun getApiClient(token: String): ApiClient = ApiClient(
        serializerBuilder = gsonBuilder,
        callFactory = OkHttpCallFactoryBuilder.build {
            addInterceptor(
                ApiKeyAuth(
                    "query", "token", token
                )
            )
        },
        converterFactory = ArticleLangConverterFactory(),
    )

    companion object {

        private const val TAG = "NewsApiProviderImpl"
    }
}
