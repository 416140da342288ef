/*
 * Wraps one Authorization string for Gson; toString prints it under the Kotlin property name.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class Authenticate(

        @SerializedName("Authorization")
        val authorization: String? = null
) {
    override fun toString(): String {
        return "Authenticate(authorization=$authorization)"
    }
}
