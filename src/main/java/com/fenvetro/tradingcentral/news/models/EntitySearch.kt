/*
 * Wraps the entities a search returns; matches is null when the JSON omits it.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class EntitySearch(
    @SerializedName("matches") val matches: List<Entity>? = null,
)
