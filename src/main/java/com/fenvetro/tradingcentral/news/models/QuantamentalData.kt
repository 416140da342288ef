/*
 * Gson model for one dated quantamental record: an overall score plus one nested object per
 * category. Any key missing from the JSON leaves its property null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

public data class QuantamentalData(
    @SerializedName("date")
    public val date: String? = null,

    @SerializedName("quantamental")
    public val quantamental: Double? = null,

    @SerializedName("quantamentalGrowth")
    public val quantamentalGrowth: QuantamentalGrowth? = null,

    @SerializedName("quantamentalIncome")
    public val quantamentalIncome: QuantamentalIncome? = null,

    @SerializedName("quantamentalMomentum")
    public val quantamentalMomentum: QuantamentalMomentum? = null,

    @SerializedName("quantamentalQuality")
    public val quantamentalQuality: QuantamentalQuality? = null,

    @SerializedName("quantamentalValuation")
    public val quantamentalValuation: ValuationFactors? = null
)
