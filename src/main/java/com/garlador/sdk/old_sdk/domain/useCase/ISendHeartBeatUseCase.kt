/*
 * Declares sending one heartbeat described by caller-supplied metadata, returning nothing.
 */
package com.garlador.sdk.old_sdk.domain.useCase

import com.garlador.sdk.domain.IHeartBeatMetadata

internal interface ISendHeartBeatUseCase {
    fun sendHeartBeat(heartBeatMetadata: IHeartBeatMetadata)
}
