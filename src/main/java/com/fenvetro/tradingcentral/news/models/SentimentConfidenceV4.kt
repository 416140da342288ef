/*
 * Same confidence pairing as SentimentConfidence, except the entity is read as an EntityBlock.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class SentimentConfidenceV4(
    @SerializedName("confidence") val confidence: ConfidenceLabel,
    @SerializedName("entity") val entity: EntityBlock
)
