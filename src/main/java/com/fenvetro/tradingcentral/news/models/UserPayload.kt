package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Payload with user related information.
 * @property portalLogon portal log on string.
 * @property emailAddress (optional) user's email address.
 * @property language (optional) user's language preferences.
 */
data class UserPayload(
  @SerializedName("portalLogon") val portalLogon: String,
  @SerializedName("emailAddress") val emailAddress: String? = null,
  @SerializedName("language") val language: String? = null
)
