/*
 * Gson-mapped record tying a user id and name to an event type, with its creation date and
 * customization data kept as plain strings.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON key that is absent leaves that property null.
 */
data class EventCustomizationRecord(
    @SerializedName("customizationData") val customizationData: String? = null,
    @SerializedName("dateCreated") val dateCreated: String? = null,
    @SerializedName("eventType") val eventType: String? = null,
    @SerializedName("userId") val userId: Int? = null,
    @SerializedName("userName") val userName: String? = null
)
