/*
 * Wraps the popular-instruments list, which stays null when the key is absent.
 */
package com.fenvetro.tradingcentral.news.models

import com.google.gson.annotations.SerializedName

data class PopularInstrumentsList(
    @SerializedName("popularInstruments")
    val popularInstruments: List<Instrument>? = null
)
