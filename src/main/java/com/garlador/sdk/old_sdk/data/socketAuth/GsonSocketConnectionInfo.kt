/*
 * Pairs a request type with Gson-mapped credentials in a Serializable connection payload.
 */
package com.garlador.sdk.old_sdk.data.socketAuth

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GsonSocketConnectionInfo(
    override val requestType: String,
    @SerializedName("credentials")
    override val cred: GsonSocketConnectionCredentialsInfo,
) : ISocketConnectionInfo, Serializable
