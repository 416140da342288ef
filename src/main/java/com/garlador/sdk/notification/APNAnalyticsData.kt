package com.garlador.sdk.notification

/**
 * The ids a Garlador push carries for its analytics report.
 */
data class APNAnalyticsData(
    val contentId: String,
    val promotionId: String,
    val subscriberId: String,
)
