/*
 * Holds sentiment and subjectivity as Double lists that Gson fills from same-named JSON keys.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class SentimentScoreFormatter(
    @SerializedName("sentiment")
    val sentiment: List<Double>,
    @SerializedName("subjectivity")
    val subjectivity: List<Double>
)
