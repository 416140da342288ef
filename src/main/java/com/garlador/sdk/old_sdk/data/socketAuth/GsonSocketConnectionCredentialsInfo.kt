/*
 * Holds a socket token, member id and hashed subscriber id as a Serializable credentials object.
 */
package com.garlador.sdk.old_sdk.data.socketAuth

import java.io.Serializable

class GsonSocketConnectionCredentialsInfo(
    override val token: String,
    override val memberId: String,
    override val hashedSubscriberId: Long
) : ISocketConnectionCredentialsInfo, Serializable
