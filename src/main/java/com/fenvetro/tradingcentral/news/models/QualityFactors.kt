/*
 * Gson model for one dated set of quality metrics, each read into a Factors object from the JSON
 * key in its annotation.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an omitted key still parses and leaves that metric null.
 */
public data class QualityFactors(
    @SerializedName("date")
    public val date: String? = null,

    @SerializedName("operationMargin")
    public val operationMargin: Factors? = null,

    @SerializedName("roe")
    public val roe: Factors? = null,

    @SerializedName("roeChange")
    public val roeChange: Factors? = null,

    @SerializedName("roiChange")
    public val roiChange: Factors? = null,

    @SerializedName("roic")
    public val roic: Factors? = null,

    @SerializedName("sharesOutstandingChange")
    public val sharesOutstandingChange: Factors? = null,

    @SerializedName("totalDebtEquityRatioChange")
    public val totalDebtEquityRatioChange: Factors? = null
)
