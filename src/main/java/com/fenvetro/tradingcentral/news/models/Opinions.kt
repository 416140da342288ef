/*
 * Internal holder of two optional Opinion values; each stays null when its key is absent from the
 * JSON.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

internal data class Opinions (
    @SerializedName("midTerm") val midTerm: Opinion? = null,
    @SerializedName("shortTerm") val shortTerm: Opinion? = null
)
