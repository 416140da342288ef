/*
 * Gson-mapped wrapper for a nullable list of EventTypeEducation entries.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class EventEducationList(
    @SerializedName("education") val education: List<EventTypeEducation>? = null
)
