/*
 * Holds one entity's quantamental scores as Gson reads them from JSON. Each @SerializedName ties a
 * property to the JSON key of the same name. Each numeric score sits beside a
 * QuantamentalLabelFormatter under the same key plus "Label".
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Only entity has no default and a non-null type. Every score and label is nullable with a null
 * default, so a response that omits a key leaves that property null.
 */
data class EntityQuantamentalFormatter(
    @SerializedName("entity") val entity: EntityBlock,
    @SerializedName("growth") val growth: Double? = null,
    @SerializedName("growthLabel") val growthLabel: QuantamentalLabelFormatter? = null,
    @SerializedName("income") val income: Double? = null,
    @SerializedName("incomeLabel") val incomeLabel: QuantamentalLabelFormatter? = null,
    @SerializedName("momentum") val momentum: Double? = null,
    @SerializedName("momentumLabel") val momentumLabel: QuantamentalLabelFormatter? = null,
    @SerializedName("quality")val quality: Double? = null,
    @SerializedName("qualityLabel") val qualityLabel: QuantamentalLabelFormatter? = null,
    @SerializedName("quantamental") val quantamental: Double? = null,
    @SerializedName("quantamentalLabel") val quantamentalLabel: QuantamentalLabelFormatter? = null,
    @SerializedName("valuation") val valuation: Double? = null,
    @SerializedName("valuationLabel") val valuationLabel: QuantamentalLabelFormatter? = null
)
