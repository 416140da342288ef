/*
 * Carries an instrument's score series, one list per score kind, alongside a timestamps list, all
 * read by Gson through their serialized names.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Nothing here ties the list lengths together, and any list may be null, so code pairing a score
 * with a timestamp by index must check both.
 */
data class InstrumentHistoricalScoresFormatter constructor(
	@SerializedName("growth")
	val growth: List<Double>? = null,
	@SerializedName("income")
	val income: List<Double>? = null,
	@SerializedName("instrument")
	val instrument: Instrument? = null,
	@SerializedName("momentum")
	val momentum: List<Double>? = null,
	@SerializedName("quality")
	val quality: List<Double>? = null,
	@SerializedName("quantamental")
	val quantamental: List<Double>? = null,
	@SerializedName("timestamps")
	val timestamps: List<String>? = null,
	@SerializedName("valuation")
	val valuation: List<Double>? = null
)
