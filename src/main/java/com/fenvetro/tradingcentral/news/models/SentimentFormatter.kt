/*
 * Bundles a sentiment score with a subjectivity score, each bound from its own JSON key.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class SentimentFormatter(
    @SerializedName("sentiment") val sentiment: ScoreFormatter,
    @SerializedName("subjectivity") val subjectivity: SubjectivityScoreFormatter
)
