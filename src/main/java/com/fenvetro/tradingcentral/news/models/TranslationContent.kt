/*
 * Holds a translated title and body, both optional and null when missing from JSON.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class TranslationContent(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("title")
    val title: String? = null
)
