package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Reply to creating a price, stop or instrument-event alert: the ID the server gave the new alert.
 */
data class AlertCreation(

    @SerializedName("alertId")
    val alertId: Int? = null,

)
