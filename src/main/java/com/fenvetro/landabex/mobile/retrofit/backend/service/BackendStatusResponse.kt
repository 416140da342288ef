/*
 * Gson-parsed status reply body, where the JSON field maintenanceStatus fills status and contents
 * may be absent.
 */
package com.fenvetro.landabex.mobile.retrofit.backend.service

import com.google.gson.annotations.SerializedName

data class BackendStatusResponse(
    @SerializedName("maintenanceStatus") val status: BackendStatus,
    val contents: Contents?,
)
