/*
 * Gson model pairing a daily sentiment history with the Entity it describes.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Both fields are non-null types, but Gson sets fields by reflection, so a missing key can still
 * leave them null.
 */
data class ArticleSentimentHistoryFormatter(
    @SerializedName("daily") val daily: SentimentHistoryFormatter,
    @SerializedName("entity") val entity: Entity
)
