/*
 * Declares sending one report event described by caller-supplied metadata, returning nothing.
 */
package com.garlador.sdk.old_sdk.domain.useCase

import com.garlador.sdk.domain.IReportEventMetadata

internal interface ISendReportEventUseCase {
    fun sendReportEvent(reportEventMetadata: IReportEventMetadata)
}
