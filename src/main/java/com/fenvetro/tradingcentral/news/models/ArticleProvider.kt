/*
 * Gson model of a news provider. Every key is optional, and one missing from the JSON leaves its
 * property null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class ArticleProvider(
    @SerializedName("active")
    val active: Boolean? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("premium")
    val premium: Boolean? = null,

    @SerializedName("type")
    val type: String? = null
)
