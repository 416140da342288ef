/*
 * Gson-mapped body carrying a client ID, password, end-user ID and admin flag; since every
 * parameter has a default, a field missing from the JSON stays null, or false for admin.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class AuthenticateTokenRequestBody(

        @SerializedName("clientId")
        val clientId: String? = null,

        @SerializedName("password")
        val password: String? = null,

        @SerializedName("endUserId")
        val endUserId: String? = null,

        @SerializedName("admin")
        val admin: Boolean? = false
) {
    override fun toString(): String {
        return "AuthenticateTokenRequestBody(clientId=$clientId, password=$password, endUserId=$endUserId, admin=$admin)"
    }
}
