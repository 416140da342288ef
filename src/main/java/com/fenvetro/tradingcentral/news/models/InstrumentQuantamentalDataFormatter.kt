/*
 * Holds quantamental scores for one Instrument: five factor scores plus an overall quantamental
 * score. Each score is a nullable Double paired with a nullable QuantamentalLabelFormatter label.
 * Every field defaults to null, so a missing JSON key leaves that field null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Nothing ties a score to its label, so a score may come without its label or the other way round,
 * and readers must check each one for null.
 */
data class InstrumentQuantamentalDataFormatter (

  @SerializedName("growth") val growth: Double? = null,
  @SerializedName("growthLabel") val growthLabel: QuantamentalLabelFormatter? = null,
  @SerializedName("income") val income: Double? = null,
  @SerializedName("incomeLabel") val incomeLabel: QuantamentalLabelFormatter? = null,
  @SerializedName("instrument") val instrument: Instrument? = null,
  @SerializedName("momentum") val momentum: Double? = null,
  @SerializedName("momentumLabel") val momentumLabel: QuantamentalLabelFormatter? = null,
  @SerializedName("quality") val quality: Double? = null,
  @SerializedName("qualityLabel") val qualityLabel: QuantamentalLabelFormatter? = null,
  @SerializedName("quantamental") val quantamental: Double? = null,
  @SerializedName("quantamentalLabel") val quantamentalLabel: QuantamentalLabelFormatter? = null,
  @SerializedName("valuation") val valuation: Double? = null,
  @SerializedName("valuationLabel") val valuationLabel: QuantamentalLabelFormatter? = null

)
