/*
 * Gson response holding the entries that failed to subscribe and those that failed to unsubscribe;
 * either list, or any element, may be null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class NewsletterSubscriptionResponse(

    @field:SerializedName("subscribedFailed")
    val subscribedFailed: List<NewsletterSubscriptionStatusResponse?>? = null,

    @field:SerializedName("unsubscribedFailed")
    val unsubscribedFailed: List<NewsletterSubscriptionStatusResponse?>? = null
)
