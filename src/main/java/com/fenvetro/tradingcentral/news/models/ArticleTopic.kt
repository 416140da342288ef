/*
 * Gson model for a topic given by name and id; either can be null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class ArticleTopic(
    @SerializedName("name") val name: String? = null,
    @SerializedName("topicId") val topicId: String? = null
)
