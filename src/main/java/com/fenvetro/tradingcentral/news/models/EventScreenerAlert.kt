package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Full details on an event screener alert
 */
data class EventScreenerAlert(
    /**
     * ID for this event screener alert
     */
    @SerializedName("alertId")
    val alertId: Int? = null,

    /**
     * Date/time when alert was created
     */
    @SerializedName("createdAt")
    val createdAt: String? = null,

    /**
     * Event alert criteria (filters)
     */
    @SerializedName("criteria")
    val criteria: EventScreenerAlertCriteria? = null,

    /**
     * Description of the event screener alert
     */
    @SerializedName("description")
    val description: String? = null,

    /**
     * Alert active status: true = active, false = inactive
     */
    @SerializedName("isActive")
    val isActive: Boolean? = null,

    /**
     * Number of events that matched alert results at the specified time
     */
    @SerializedName("lastResultEventCount")
    val lastResultEventCount: Int? = null,

    /**
     * Date & time when the alert was last checked for results
     */
    @SerializedName("lastResultTimestamp")
    val lastResultTimestamp: String? = null,

    /**
     * Name of event screener alert
     */
    @SerializedName("name")
    val name: String? = null,

    )
