/*
 * Models one instrument record read from JSON with Gson, where @SerializedName ties each of the
 * six JSON keys to a constructor property. The asset class and subclass strings are read into the
 * two nested enums. Each enum constant holds its wire string twice: in @SerializedName, which Gson
 * matches when reading, and in value, which gives code the same text back.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * @param name   instrument name
 * @param symbol   instrument symbol
 */

data class InstrumentItem (

  @SerializedName("assetClass") val assetClass: InstrumentItem.AssetClass,
  @SerializedName("assetSubclass") val assetSubclass: InstrumentItem.AssetSubclass,
  @SerializedName("exchange") val exchange: String,
  @SerializedName("instrumentId") val instrumentId: String,
  @SerializedName("name") val name: String,
  @SerializedName("symbol") val symbol: String
) {

  /**
   * Values: commodity,concept,currency,economicMinusIndicator,equity,fixedMinusIncome,funds,geopolitical,organization,person,product,sector
   */

  enum class AssetClass(val value: kotlin.String) {

    @SerializedName("commodity") commodity("commodity"),
    @SerializedName("concept") concept("concept"),
    @SerializedName("currency") currency("currency"),
    @SerializedName("economic-indicator") economicMinusIndicator("economic-indicator"),
    @SerializedName("equity") equity("equity"),
    @SerializedName("fixed-income") fixedMinusIncome("fixed-income"),
    @SerializedName("funds") funds("funds"),
    @SerializedName("geopolitical") geopolitical("geopolitical"),
    @SerializedName("organization") organization("organization"),
    @SerializedName("person") person("person"),
    @SerializedName("product") product("product"),
    @SerializedName("sector") sector("sector")
  }


  /**
   * Values: agriculture,bond,crypto,energy,etf,fiMinusIndex,forex,fund,index,metal,stock
   */

  enum class AssetSubclass(val value: kotlin.String) {

    /**
     * AssetSubclass is separate from AssetClass, and nothing here ties the two together, so for
     * example crypto can sit beside any AssetClass value.
     */
    @SerializedName("agriculture") agriculture("agriculture"),
    @SerializedName("bond") bond("bond"),
    @SerializedName("crypto") crypto("crypto"),
    @SerializedName("energy") energy("energy"),
    @SerializedName("etf") etf("etf"),
    @SerializedName("fi-index") fiMinusIndex("fi-index"),
    @SerializedName("forex") forex("forex"),
    @SerializedName("fund") fund("fund"),
    @SerializedName("index") index("index"),
    @SerializedName("metal") metal("metal"),
    @SerializedName("stock") stock("stock")
  }

}
