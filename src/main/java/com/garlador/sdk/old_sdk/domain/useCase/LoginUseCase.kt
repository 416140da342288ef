/*
 * Logs in by building a LoginRequest from the caller's metadata and sending it through the mobile
 * API. On success it writes the subscriber id back onto the metadata, saves request and response
 * fields together in the repository, and then resets the socket server host. Any exception along
 * the way, including the zero-id check, reaches the caller as a LoginFailedException.
 */
package com.garlador.sdk.old_sdk.domain.useCase

import com.garlador.sdk.domain.EventType
import com.garlador.sdk.domain.ILoginMetadata
import com.garlador.sdk.domain.ILoginResult
import com.garlador.sdk.domain.InternalLoginMetadata
import com.garlador.sdk.domain.exception.LoginFailedException
import com.garlador.sdk.old_sdk.api.IMobileApi
import com.garlador.sdk.old_sdk.api.model.LoginRequest
import com.garlador.sdk.old_sdk.domain.server.ISocketServer
import com.garlador.sdk.old_sdk.repository.ILoginInfoRepository

import java.util.UUID

internal class LoginUseCase(
    private val repository: ILoginInfoRepository,
    private val api: IMobileApi,
    private val socketServer: ISocketServer,
) : ILoginUseCase {

    override fun onLogin(loginMetadata: ILoginMetadata): ILoginResult {
        try {
            val initRequest = LoginRequest(
                email = loginMetadata.email,
                customFields = loginMetadata.customFields,
                keyValue = loginMetadata.keyValue,
                keyType = loginMetadata.keyType,
                brand = loginMetadata.brand,
                popupToken = loginMetadata.popupToken,
                txAmount = loginMetadata.txAmount.toString(),
                txId = UUID.randomUUID().toString(),
                txType = EventType.LOGIN.type,
                branch = loginMetadata.branch,
                memberId = loginMetadata.memberId
            )

            val response = api.login(initRequest)

            // A hashed subscriber id of 0 counts as failure; this throw is caught by the handler
            // below and wrapped again.
            if (response.hashedSubscriberId == 0L) {
                throw LoginFailedException("Failed to login: ${response.hashedSubscriberId}")
            }

            // This runs before save and resetHost, so if either of them throws, the caller's
            // metadata still holds the new id even though login failed.
            loginMetadata.subscribedId = response.hashedSubscriberId

            repository.save(
                InternalLoginMetadata(
                    email = initRequest.email,
                    customFields = initRequest.customFields,
                    keyType = initRequest.keyType,
                    keyValue = initRequest.keyValue,
                    branch = initRequest.branch,
                    brand = initRequest.brand,
                    txAmount = loginMetadata.txAmount,
                    subscribedId = response.hashedSubscriberId,
                    memberId = initRequest.memberId,
                    popupToken = initRequest.popupToken,
                    heartbeatEnabled = response.heartbeatEnabled,
                    heartbeatInterval = response.heartbeatInterval,
                    wsServerDNS = response.wsServerDNS,
                    missionEnabled = response.missionEnabled,
                )
            )

            // Runs only after the new login info has been saved.
            socketServer.resetHost()

            return response
        } catch (ex: Exception) {
            throw LoginFailedException(ex)
        }
    }
}
