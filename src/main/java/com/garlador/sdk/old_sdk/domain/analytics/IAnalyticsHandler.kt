/*
 * Analytics contract for popup messages and push intents; both methods default to no-ops, so
 * implementers override only what they report.
 */
package com.garlador.sdk.old_sdk.domain.analytics

import android.content.Intent
import com.garlador.sdk.domain.ReportEventType
import com.garlador.sdk.old_sdkwv.data.PopUpMessage

interface IAnalyticsHandler {
    fun sendPopupAnalyticsEvent(message: PopUpMessage, action: ReportEventType) {}

    fun sendPushAnalyticsEvent(intent: Intent, action: ReportEventType) {}
}
