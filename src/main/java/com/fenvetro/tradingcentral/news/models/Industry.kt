/*
 * Gson reads one required industryId string from each JSON industry entry.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class Industry(
    @SerializedName("industryId")
    val industryId: String
)
