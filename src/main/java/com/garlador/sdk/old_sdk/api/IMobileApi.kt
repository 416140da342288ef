/*
 * Defines the blocking contract for four backend calls (heartbeat, event report, login and event
 * emission), each taking a metadata interface. Only login returns a value, a LoginResponse.
 */
package com.garlador.sdk.old_sdk.api

import com.garlador.sdk.domain.IEventMetadata
import com.garlador.sdk.domain.IHeartBeatMetadata
import com.garlador.sdk.domain.IReportEventMetadata
import com.garlador.sdk.old_sdk.api.model.ILoginRequest
import com.garlador.sdk.old_sdk.api.model.LoginResponse

interface IMobileApi {
    fun sendHeartBeat(heartBeatRequest: IHeartBeatMetadata)
    fun reportEvent(reportEvent: IReportEventMetadata)
    fun login(user: ILoginRequest): LoginResponse
    fun emitEvent(eventMetadata: IEventMetadata)
}
