/*
 * Gson-mapped article entity whose details sit in an optional block beside its topics.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class ArticleEntityV4(
  @SerializedName("topics") val topics: List<ArticleTopic>,
  @SerializedName("entity") val entity: EntityBlock? = null,
)
