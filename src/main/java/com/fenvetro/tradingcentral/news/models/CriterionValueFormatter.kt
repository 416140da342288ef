/*
 * Pairs a criterion id with a JSON value whose type is left open.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Because value is typed Any, Gson turns a JSON number in it into a Double.
 */
data class CriterionValueFormatter (

	@SerializedName("criterionId") val criterionId : String? = null,
	@SerializedName("value") val value : Any? = null
)
