/*
 * Holds optional criteria for selecting instruments, which Gson maps to and from JSON using the
 * serialized name on each property. Every field defaults to null, so a filter can set any subset
 * of them.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * As a data class, two filters with equal field values compare equal and hash alike, and copy()
 * can derive a new filter from an existing one.
 */
data class InstrumentFilter constructor(
	@SerializedName("exchange")
	val exchange: String? = null,
	@SerializedName("instrumentIds")
	val instrumentIds: String? = null,
	@SerializedName("instrumentType")
	val instrumentType: String? = null,
	@SerializedName("issueType")
	val issueType: String? = null,
	@SerializedName("market")
	val market: String? = null,
	@SerializedName("marketSector")
	val marketSector: String? = null,
	@SerializedName("maxMarketCap")
	val maxMarketCap: BigDecimal? = null,
	@SerializedName("maxRank")
	val maxRank: BigDecimal? = null,
	@SerializedName("minMarketCap")
	val minMarketCap: BigDecimal? = null,
	@SerializedName("minRank")
	val minRank: BigDecimal? = null,
	@SerializedName("optionable")
	val optionable: Boolean? = null,
	@SerializedName("watchlistId")
	val watchlistId: Int? = null
)
