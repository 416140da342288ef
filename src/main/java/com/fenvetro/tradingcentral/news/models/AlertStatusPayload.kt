package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Body that switches an alert on (true) or off (false).
 */
data class AlertStatusPayload(

    @SerializedName("active")
    val active: Boolean,

)
