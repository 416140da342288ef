/*
 * Gson model that splits a response into unmatched ID strings and InstrumentValueStatus entries,
 * with each list nullable.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class ValueStatusList(
  @SerializedName("unmatchedIds")
  val unmatchedIds: List<String>? = null,
  @SerializedName("valueStatus")
  val valueStatus: List<InstrumentValueStatus>? = null
)
