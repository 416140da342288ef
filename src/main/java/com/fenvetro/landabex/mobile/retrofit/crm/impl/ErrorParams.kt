/*
 * The JSON key "popup" maps to actionRequiredResponse; both fields are optional.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl

import com.google.gson.annotations.SerializedName

data class ErrorParams(
    val urlToNewAppForAndroidChina: String?,
    @SerializedName(value = "popup") val actionRequiredResponse: ActionRequiredResponse?,
)
