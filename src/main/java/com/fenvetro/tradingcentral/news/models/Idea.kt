/*
 * Holds one trading idea decoded from JSON, with its instrument, dates, events and target price as
 * nested models.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, which gives a no-argument constructor, so keys missing from the
 * JSON stay null.
 */
data class Idea(
    @SerializedName("active")
    val active: Boolean? = null,
    @SerializedName("commentaries")
    val commentaries: List<String>? = null,
    @SerializedName("dates")
    val dates: IdeaDates? = null,
    @SerializedName("events")
    val events: List<Event>? = null,
    @SerializedName("ideaDate")
    val ideaDate: String? = null,
    @SerializedName("ideaId")
    val ideaId: Long? = null,
    @SerializedName("instrument")
    val instrument: Instrument? = null,
    @SerializedName("tags")
    val tags: List<String>? = null,
    @SerializedName("targetPrice")
    val targetPrice: TargetPrice? = null
)
