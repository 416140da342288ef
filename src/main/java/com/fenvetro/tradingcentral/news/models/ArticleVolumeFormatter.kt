/*
 * Gson model combining an entity's buzzing score with four volume figures read from the volume24h,
 * volume7d, volume30d and volume90d keys.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null Kotlin type, yet Gson fills them by reflection, so a missing key still
 * yields null.
 */
data class ArticleVolumeFormatter(
    @SerializedName("buzzing") val buzzing: BuzzingScoreFormatter,
    @SerializedName("entity") val entity: Entity,
    @SerializedName("volume24h") val volume24h: VolumeFormatter,
    @SerializedName("volume30d") val volume30d: VolumeFormatter,
    @SerializedName("volume7d") val volume7d: VolumeFormatter,
    @SerializedName("volume90d") val volume90d: VolumeFormatter
)
