/*
 * Describes a single entity as Gson reads it from JSON: its identifier, display name, group and
 * two enum classifications. Each enum constant binds to its wire string through @SerializedName
 * and also carries that same string in value.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike the historical-scores model, all five properties are non-nullable and have no defaults,
 * so each one must be passed when the object is built.
 */
data class EntityItem (

	@SerializedName("assetClass") val assetClass : AssetClass,
	@SerializedName("assetSubclass") val assetSubclass : AssetSubclass,
	@SerializedName("entityId") val entityId : String,
	@SerializedName("group") val group : String,
	@SerializedName("name") val name : String
) {
	enum class AssetClass(val value:String) {
		@SerializedName("commodity") commodity ("commodity"),
		@SerializedName("concept") concept ("concept"),
		@SerializedName("currency") currency ("currency"),
		@SerializedName("economic-indicator") economicMinusIndicator ("economic-indicator"),
		@SerializedName("equity") equity ("equity"),
		@SerializedName("fixed-income") fixedMinusIncome ("fixed-income"),
		@SerializedName("funds") funds ("funds"),
		@SerializedName("geopolitical") geopolitical ("geopolitical"),
		@SerializedName("organization") organization ("organization"),
		@SerializedName("person") person ("person"),
		@SerializedName("product") product ("product"),
		@SerializedName("sector") sector ("sector")
	}


	/**
	 * Nothing here ties a subclass to a particular AssetClass; the two are set independently.
	 */
	enum class AssetSubclass(val value:String) {
		@SerializedName("agriculture") agriculture ("agriculture"),
		@SerializedName("bond") bond ("bond"),
		@SerializedName("crypto") crypto ("crypto"),
		@SerializedName("energy") energy ("energy"),
		@SerializedName("etf") etf ("etf"),
		@SerializedName("fi-index") fiMinusIndex ("fi-index"),
		@SerializedName("forex") forex ("forex"),
		@SerializedName("fund") fund ("fund"),
		@SerializedName("index") index ("index"),
		@SerializedName("metal") metal ("metal"),
		@SerializedName("stock") stock ("stock")
	}


}
