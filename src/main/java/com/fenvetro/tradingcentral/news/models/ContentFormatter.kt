/*
 * Pairs a header and a story in their formatter types; unlike Content, both are declared non-null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class ContentFormatter(
    @SerializedName("header") val header: HeaderFormatter,
    @SerializedName("story") val story: StoryFormatter
)
