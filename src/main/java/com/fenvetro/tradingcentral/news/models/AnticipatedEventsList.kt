/*
 * Gson-mapped anticipated events grouped under one instrument; missing keys leave the fields null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class AnticipatedEventsList(
  @SerializedName("events") val events: List<AnticipatedEvent>? = null,
  @SerializedName("instrument") val instrument: Instrument? = null,
)
