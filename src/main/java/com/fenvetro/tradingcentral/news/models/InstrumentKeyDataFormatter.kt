/*
 * Pairs an Instrument with a loose string-keyed data map, and either may be null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class InstrumentKeyDataFormatter (

  @SerializedName("data") val `data`: kotlin.collections.Map<kotlin.String, kotlin.Any>? = null,
  @SerializedName("instrument") val instrument: Instrument? = null

)
