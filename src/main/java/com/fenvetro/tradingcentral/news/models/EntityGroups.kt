package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Model representing a list of news entity groups
 */
data class EntityGroups(
    @SerializedName("entityGroups")
    val entityGroups: List<EntityGroup>? = null
)
