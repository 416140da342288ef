package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

/**
 * Translation for subject programmed texts
 * @param description Programmed subject localization.
 * @param title Programmed subject localization.
 */

data class ThemeTranslation(

    /* Programmed subject localization. */
    @SerializedName("description")
    val description: String? = null,

    /* Programmed subject localization. */
    @SerializedName("title")
    val title: String? = null

)
