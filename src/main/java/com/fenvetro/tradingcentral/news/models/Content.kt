/*
 * Gson model that pairs a header and a story, either of which may be absent from the JSON.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("header") val header: Header? = null,
    @SerializedName("story") val story: Story? = null
)
