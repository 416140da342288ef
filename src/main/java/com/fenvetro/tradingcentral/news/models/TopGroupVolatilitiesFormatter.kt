package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Results set for group volatilities requests
 * @param topGroupVolatilities Group volatilities
 */

data class TopGroupVolatilitiesFormatter(

    /* Group volatilities */
    @SerializedName("topGroupVolatilities")
    val topGroupVolatilities: List<TopGroupVolatilityFormatter>? = null
)
