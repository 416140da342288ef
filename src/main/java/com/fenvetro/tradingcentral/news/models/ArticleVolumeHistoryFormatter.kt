package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Hourly and daily article volumes per selected day/hour periods by selected tickers/subject codes.
 * @collection  Article list volume per hour/ per day
 *
 */
data class ArticleVolumeHistoryFormatter (

    @SerializedName("daily" )
    val daily: VolumeHistoryFormatter,

    @SerializedName("entity")
    val entity: Entity,

    @SerializedName("hourly")
    val hourly: VolumeHistoryFormatter

)
