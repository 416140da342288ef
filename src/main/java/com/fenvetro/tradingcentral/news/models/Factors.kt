package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Object, containing a value together with its Morningstar data.
 */

data class Factors (

    @SerializedName("morningstarData")
    val morningstarData: MorningstarData? = null,

    @SerializedName("value")
    val value: kotlin.Double? = null

) {


}
