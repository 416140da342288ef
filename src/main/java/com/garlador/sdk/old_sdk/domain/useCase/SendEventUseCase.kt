/*
 * Forwards an event to the mobile API and turns any Exception from the call into an
 * EmitEventFailedException built from the original exception.
 */
package com.garlador.sdk.old_sdk.domain.useCase

import com.garlador.sdk.domain.IEventMetadata
import com.garlador.sdk.domain.exception.EmitEventFailedException
import com.garlador.sdk.old_sdk.api.IMobileApi

internal class SendEventUseCase(
    private val api: IMobileApi,
) : ISendEventUseCase {
    override fun sendEvent(eventMetadata: IEventMetadata) {
        try {
            api.emitEvent(eventMetadata = eventMetadata)
        } catch (ex: Exception) {
            throw EmitEventFailedException(ex)
        }
    }
}
