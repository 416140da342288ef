/*
 * Implements the mobile API by turning each request into its concrete model class, serialising it
 * into a JSON tree with that kind's type adapter, and passing the tree to the matching Retrofit
 * method. Each call goes through execute, which blocks the calling thread until the reply arrives,
 * and only login returns a value, the parsed response body.
 */
package com.garlador.sdk.old_sdk.api

import com.garlador.sdk.domain.Event
import com.garlador.sdk.domain.HeartBeatRequest
import com.garlador.sdk.domain.IEventMetadata
import com.garlador.sdk.domain.IHeartBeatMetadata
import com.garlador.sdk.domain.IReportEventMetadata
import com.garlador.sdk.domain.ReportEvent
import com.garlador.sdk.old_sdk.api.model.ILoginRequest
import com.garlador.sdk.old_sdk.api.model.LoginRequest
import com.garlador.sdk.old_sdk.api.model.LoginResponse
import com.garlador.sdk.old_sdk.domain.adapter.EmitEventTypeAdapter
import com.garlador.sdk.old_sdk.domain.adapter.HeartBeatRequestTypeAdapter
import com.garlador.sdk.old_sdk.domain.adapter.LoginTypeAdapter
import com.garlador.sdk.old_sdk.domain.adapter.ReportEventTypeAdapter
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

/**
 * Turns the SDK's requests into the JSON bodies the server expects (through the type adapters)
 * and runs the Retrofit calls synchronously. A transport failure or an HTTP error status throws
 * IOException; a login reply without a body too.
 */
internal class MobileApiBridge(private val api: IRetrofit2MobileApi) : IMobileApi {

    /**
     * One adapter for each request kind, created once and reused for every call through this
     * bridge.
     */
    private val heartBeatAdapter = HeartBeatRequestTypeAdapter()
    private val reportEventAdapter = ReportEventTypeAdapter()
    private val loginAdapter = LoginTypeAdapter()
    private val eventAdapter = EmitEventTypeAdapter()

    override fun sendHeartBeat(heartBeatRequest: IHeartBeatMetadata) {
        // The adapter is given a HeartBeatRequest, so another implementation of the interface is
        // copied into one field by field, while an instance of the class is passed as it is; the
        // other three methods follow the same pattern.
        val request = heartBeatRequest as? HeartBeatRequest ?: with(heartBeatRequest) {
            HeartBeatRequest(brand, branch, memberId, keyType, keyValue)
        }
        execute(api.sendHeartBeat(heartBeatAdapter.toJsonTree(request)))
    }

    override fun reportEvent(reportEvent: IReportEventMetadata) {
        val event = reportEvent as? ReportEvent ?: with(reportEvent) {
            ReportEvent(eventDate, opcode, userId, promotionId, contentId, contentType, device)
        }
        execute(api.reportEvent(reportEventAdapter.toJsonTree(event)))
    }

    override fun login(user: ILoginRequest): LoginResponse {
        val request = user as? LoginRequest ?: with(user) {
            LoginRequest(email, customFields, keyType, keyValue, popupToken, brand, txAmount, txId, txType, branch, memberId)
        }
        // A successful status with no body still fails the login, with an IOException.
        return execute(api.login(loginAdapter.toJsonTree(request))).body()
            ?: throw IOException("Empty login response")
    }

    override fun emitEvent(eventMetadata: IEventMetadata) {
        val event = eventMetadata as? Event ?: with(eventMetadata) {
            Event(txType, customFields, brand, branch, email, keyType, keyValue, token, txAmount, txId, memberId)
        }
        execute(api.emitEvent(eventAdapter.toJsonTree(event)))
    }

    /**
     * isSuccessful covers codes 200 to 299, so a 401 reply, for example, becomes an IOException
     * whose message is "HTTP 401" followed by the status message.
     */
    private fun <T> execute(call: Call<T>): Response<T> {
        val response = call.execute()
        if (!response.isSuccessful) {
            throw IOException("HTTP ${response.code()} ${response.message()}")
        }
        return response
    }
}
