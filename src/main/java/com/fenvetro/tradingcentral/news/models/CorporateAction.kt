/*
 * Gson model of one corporate action: its date kept as raw text, an adjustment factor and the
 * affected instrument, each optional.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class CorporateAction(
    @SerializedName("actionDate") val actionDate: String? = null,
    @SerializedName("adjustmentFactor") val adjustmentFactor: Double? = null,
    @SerializedName("instrument") val instrument: Instrument? = null,
)
