/*
 * Gson model of four Int counts keyed news, social, web and total, none of which has a default
 * value.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class VolumeFormatter(
  @SerializedName("news")
  val news: Int,
  @SerializedName("social")
  val social: Int,
  @SerializedName("total")
  val total: Int,
  @SerializedName("web")
  val web: Int
)
