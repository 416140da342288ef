/*
 * Passes report-event metadata straight to the mobile API; any exception from the call propagates
 * unwrapped.
 */
package com.garlador.sdk.old_sdk.domain.useCase

import com.garlador.sdk.domain.IReportEventMetadata
import com.garlador.sdk.old_sdk.api.IMobileApi

internal class SendReportEventUseCase(
    private val api: IMobileApi,
) : ISendReportEventUseCase {
    override fun sendReportEvent(reportEventMetadata: IReportEventMetadata) {
        api.reportEvent(reportEventMetadata)
    }
}
