/*
 * Pairs an event title and its translation, keyed by title identifier, for Gson mapping.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys leave the matching property null.
 */
data class EventTitleTranslation(
    /**
     * Event title identifier
     */
    @SerializedName("eventTitleId")
    val eventTitleId: String? = null,

    /**
     * Title data
     */
    @SerializedName("title")
    val title: String? = null,

    /**
     * Translated title data
     */
    @SerializedName("translatedTitle")
    val translatedTitle: String? = null,
)
