/*
 * Passes heartbeat metadata straight to the mobile API; unlike event sending, any exception from
 * the call propagates unwrapped.
 */
package com.garlador.sdk.old_sdk.domain.useCase

import com.garlador.sdk.domain.IHeartBeatMetadata
import com.garlador.sdk.old_sdk.api.IMobileApi

internal class SendHeartBeatUseCase(
    private val api: IMobileApi,
) : ISendHeartBeatUseCase {
    override fun sendHeartBeat(heartBeatMetadata: IHeartBeatMetadata) {
        api.sendHeartBeat(heartBeatMetadata)
    }
}
