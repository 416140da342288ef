/*
 * Ties a confidence label to the Entity it rates, read from JSON by Gson.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class SentimentConfidence(
    @SerializedName("confidence") val confidence: ConfidenceLabel,
    @SerializedName("entity") val entity: Entity
)
