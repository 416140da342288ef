package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Object, containing array of objects, describing forex pair.
 * @param forexPairs Array of objects, describing forex pair.
 */

data class ForexPairs (

    /* Array of objects, describing forex pair. */
    @SerializedName("forexPairs")
    val forexPairs: kotlin.collections.List<Instrument>? = null

) {


}
