/*
 * Gson-mapped count for one instrument; both fields stay null when the JSON omits them.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class AnticipatedEventCount(
  @SerializedName("count") val count: Int? = null,
  @SerializedName("instrument") val instrument: Instrument? = null,
)
