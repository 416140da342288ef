package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * 
 * @param distributionGroupId Id of exchange group.
 * @param groupName Exchange group name.
 */

data class ExchangeGroup (

    @SerializedName("aggregated")
    val aggregated: kotlin.Boolean? = null,

    /* Id of exchange group. */
    @SerializedName("distributionGroupId")
    val distributionGroupId: kotlin.String? = null,

    @SerializedName("exchanges")
    val exchanges: kotlin.collections.Set<DistributionExchange>? = null,

    /* Exchange group name. */
    @SerializedName("groupName")
    val groupName: kotlin.String? = null

) {


}
