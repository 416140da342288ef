/*
 * Gson maps a JSON object's id and text here; missing keys stay null.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class CommentaryChoice(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("text") val text: String? = null
)
