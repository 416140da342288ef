/*
 * One failed entry: an email with its status text, both nullable and left as plain strings.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class NewsletterSubscriptionStatusResponse(

    @field:SerializedName("email")
    val email: String? = null,

    @field:SerializedName("status")
    val status: String? = null
)
