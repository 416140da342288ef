/*
 * Gson-mapped sector of an analyst view; each field stays null when the JSON lacks its key.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class AnalystViewSector(
  @SerializedName("gics") val gics: String? = null,
  @SerializedName("id") val id: String? = null,
  @SerializedName("name") val name: String? = null,
)
