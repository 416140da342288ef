/*
 * Same daily sentiment shape as ArticleSentimentHistoryFormatter, except that the entity is parsed
 * as an EntityBlock.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class ArticleSentimentHistoryFormatterV4(
    @SerializedName("daily") val daily: SentimentHistoryFormatter,
    @SerializedName("entity") val entity: EntityBlock
)
