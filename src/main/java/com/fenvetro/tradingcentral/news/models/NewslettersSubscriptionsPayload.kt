/*
 * Two nullable email lists, for subscribing and for unsubscribing; by default Gson leaves null
 * lists out of the JSON.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class NewslettersSubscriptionsPayload(

    @field:SerializedName("subscribedEmails")
    val subscribedEmails: List<String?>? = null,

    @field:SerializedName("unsubscribedEmails")
    val unsubscribedEmails: List<String?>? = null
)
