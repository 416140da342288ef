/*
 * Carries one email address as the JSON "emailAddress" field for Gson.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class EmailPayload(
    @SerializedName("emailAddress")
    val emailAddress: String? = null
)
