/*
 * White-label response read by Gson, carrying the label, a flag and nested configuration.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl

import com.google.gson.annotations.SerializedName

data class SupposedWhiteLabelResponse(
    val whiteLabel: String,
    @SerializedName("avaChina")
    val isAvaChina: Boolean,
    val whiteLabelConfiguration: WhiteLabelConfiguration
)
