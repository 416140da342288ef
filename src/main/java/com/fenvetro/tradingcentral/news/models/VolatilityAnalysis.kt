/*
 * Gson model of four optional volatility figures, both raw and processed. They are kept as
 * BigDecimal so that decimals read from JSON keep their exact digits.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class VolatilityAnalysis(
  @SerializedName("priceMovement")
  val priceMovement: BigDecimal? = null,
  @SerializedName("rawPriceMovement")
  val rawPriceMovement: BigDecimal? = null,
  @SerializedName("rawTrueRange")
  val rawTrueRange: BigDecimal? = null,
  @SerializedName("trueRange")
  val trueRange: BigDecimal? = null
)
