/*
 * Gson model holding the JSON "articleProviders" array, left null when that key is absent.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class ArticleProvidersList(
    @SerializedName("articleProviders") val articleProviders: List<ArticleProvider>? = null
)
