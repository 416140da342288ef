/*
 * Declares sending one event described by caller-supplied metadata, returning nothing.
 */
package com.garlador.sdk.old_sdk.domain.useCase

import com.garlador.sdk.domain.IEventMetadata

internal interface ISendEventUseCase {
    fun sendEvent(eventMetadata: IEventMetadata)
}
