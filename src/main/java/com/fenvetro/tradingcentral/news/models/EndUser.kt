package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * End-user info of integration client
 *
 * @param clientId End-user client id, if any
 * @param emailAddress End-user email address, if any
 * @param portalLogon End-user portal logon, if any
 * @param recogniaUserId End-user internal id, if any
 */

data class EndUser(
    @SerializedName("clientId") val clientId: kotlin.Int? = null,
    @SerializedName("emailAddress") val emailAddress: kotlin.String? = null,
    @SerializedName("portalLogon") val portalLogon: kotlin.String? = null,
    @SerializedName("recogniaUserId") val recogniaUserId: kotlin.Int? = null
)
