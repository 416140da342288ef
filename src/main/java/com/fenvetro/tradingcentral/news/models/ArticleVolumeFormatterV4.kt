package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Article volumes per selected time periods by selected tickers/subject codes.
 *
 */
data class ArticleVolumeFormatterV4 (

    @SerializedName("buzzing")
    val buzzing: BuzzingScoreFormatter,

    @SerializedName("entity")
    val entity: EntityBlock,

    @SerializedName("volume24h")
    val volume24h: VolumeFormatter,

    @SerializedName("volume30d")
    val volume30d: VolumeFormatter,

    @SerializedName("volume7d")
    val volume7d: VolumeFormatter,

    @SerializedName("volume90d")
    val volume90d: VolumeFormatter
)
