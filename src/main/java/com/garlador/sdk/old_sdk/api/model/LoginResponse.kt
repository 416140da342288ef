/*
 * Immutable login result holding the hashed subscriber id ILoginResult requires, plus heartbeat,
 * server-host and mission settings.
 */
package com.garlador.sdk.old_sdk.api.model

import com.garlador.sdk.domain.ILoginResult

data class LoginResponse(
    override val hashedSubscriberId: Long,
    val heartbeatEnabled: Boolean,
    val heartbeatInterval: Long,
    val wsServerDNS : String,
    val missionEnabled : Boolean
): ILoginResult
