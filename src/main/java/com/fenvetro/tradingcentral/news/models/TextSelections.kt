package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Choices that depends on subject
 */

data class TextSelections(

    /* Subject choice id */
    @SerializedName("alternativeScenario")
    val alternativeScenario: Int? = null,

    /* Subject choice id */
    @SerializedName("comment")
    val comment: Int? = null,

    /* Free text subject */
    @SerializedName("freeComment")
    val freeComment: FreeComment? = null,

    /* Subject choice id */
    @SerializedName("pivot")
    val pivot: Int? = null,

    /* Subject choice id */
    @SerializedName("preference")
    val preference: Int? = null,

    /* Subject choice id */
    @SerializedName("summary")
    val summary: Int? = null,

    /* Subject choice id */
    @SerializedName("title")
    val title: Int? = null

)
