/*
 * Gson-mapped product type of an analyst view; each field stays null when the JSON omits its key.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class AnalystViewProductType(
  @SerializedName("id") val id: Int? = null,
  @SerializedName("tagName") val tagName: String? = null,
  @SerializedName("title") val title: String? = null,
  @SerializedName("xmlName") val xmlName: String? = null,
)
