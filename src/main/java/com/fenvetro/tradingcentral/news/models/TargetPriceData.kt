package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Represents the data block for a target price.
 *
 * @property lastUpdated When the target price data was last updated.
 * @property quantamentalData A nested quantamental data block.
 * @property targetPrice The target price value.
 */
data class TargetPriceData(
    @SerializedName("lastUpdated") val lastUpdated: String? = null,
    @SerializedName("quantamentalData") val quantamentalData: QuantamentalData? = null,
    @SerializedName("targetPrice") val targetPrice: Double? = null
)
