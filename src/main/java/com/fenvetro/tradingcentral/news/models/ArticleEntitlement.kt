/*
 * Gson-mapped entitlement attached to an article, given by numeric id and name.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class ArticleEntitlement(
  @SerializedName("entitlementId") val entitlementId: Int,
  @SerializedName("entitlementName") val entitlementName: String
)
