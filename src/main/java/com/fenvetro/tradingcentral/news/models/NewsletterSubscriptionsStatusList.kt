/*
 * Gson wrapper for a newsletters array; the list and each element may be null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class NewsletterSubscriptionsStatusList(

	@field:SerializedName("newsletters")
	val newsletters: List<NewsletterSubscriptionFormatter?>? = null
)
