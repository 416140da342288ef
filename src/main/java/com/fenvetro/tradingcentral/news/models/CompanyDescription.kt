package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Company profile information.
 */
data class CompanyDescription(
    @SerializedName("description") val description: String? = null,
    @SerializedName("fiscalYearEndMonth") val fiscalYearEndMonth: Int? = null,
    @SerializedName("instrument") val instrument: Instrument? = null,
    @SerializedName("website") val website: String? = null
)
