/*
 * Gson model of volume series: Int lists for news, social, web and total, plus timestamps kept as
 * unparsed strings.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class VolumeHistoryFormatter(
  @SerializedName("news")
  val news: List<Int>,
  @SerializedName("social")
  val social: List<Int>,
  @SerializedName("timestamps")
  val timestamps: List<String>,
  @SerializedName("total")
  val total: List<Int>,
  @SerializedName("web")
  val web: List<Int>
)
