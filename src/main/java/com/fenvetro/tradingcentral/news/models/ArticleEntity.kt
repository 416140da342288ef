/*
 * Gson-mapped entity tagged on an article, identified by a string id, with its name and topics.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class ArticleEntity(
  @SerializedName("entityId") val entityId: String,
  @SerializedName("name") val name: String,
  @SerializedName("topics") val topics: List<ArticleTopic>
)
