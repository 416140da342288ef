/*
 * Pairs instrument summary scores with unmatched id strings; either list is null when absent.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class SummaryScoreList(

    @SerializedName("scores") val scores: List<InstrumentSummaryScore>? = null,
    @SerializedName("unmatchedIds") val unmatchedIds: List<String>? = null
)
