package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Hourly and daily article volumes per selected day/hour periods by selected tickers/subject codes.
 * @collection  Article list volume per hour/ per day
 *
 */
data class ArticleVolumeHistoryFormatterV4 (

    @SerializedName("daily" )
    val daily: VolumeHistoryFormatterV4,

    @SerializedName("entity")
    val entity: EntityBlock,

    @SerializedName("hourly")
    val hourly: VolumeHistoryFormatterV4

)
