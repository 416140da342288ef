/*
 * Maps the backend's status codes to enum values; Gson reads "1" as UP and "2" as DOWN.
 */
package com.fenvetro.landabex.mobile.retrofit.backend.service

import com.google.gson.annotations.SerializedName

enum class BackendStatus {
    @SerializedName("1")
    UP,

    @SerializedName("2")
    DOWN,
}
