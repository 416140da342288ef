/*
 * Holds one entity's historical factor scores as Gson reads them from JSON, with each score series
 * and the timestamps kept as separate lists.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that list
 * or block null; nothing here checks that the lists share a length.
 */
data class EntityHistoricalScoresFormatter (

	@SerializedName("entity") val entity : EntityBlock? = null,
	@SerializedName("growth") val growth : List<Double>? = null,
	@SerializedName("income") val income : List<Double>? = null,
	@SerializedName("momentum") val momentum : List<Double>? = null,
	@SerializedName("quality") val quality : List<Double>? = null,
	@SerializedName("quantamental") val quantamental : List<Double>? = null,
	@SerializedName("timestamps") val timestamps : List<String>? = null,
	@SerializedName("valuation") val valuation : List<Double>? = null
)
