/*
 * Carries two optional lists of strings, one to add and one to remove, mapped to JSON by Gson.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class FeedFiltersUpdateOperationsPayload (

    @SerializedName("add")
    val add: kotlin.collections.List<kotlin.String>? = null,

    @SerializedName("remove")
    val remove: kotlin.collections.List<kotlin.String>? = null

) {


}
