/*
 * Builds an analytics event for a signal notification being switched on in a practice account, and
 * sends it to either external logger. Both write overloads share one check, so the event goes out
 * only when the account type is PRACTICE and the item is enabled; in any other case nothing is
 * logged.
 */
package com.fenvetro.dxmarket.client.ui.notifications

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.GarladorLogger
import com.fenvetro.dxmarket.client.util.log.external.appsflyer.AppsFlyerLogger

class EnabledSignalsLog(
    private val customerId: String,
    private val accountType: CrmAccountResult.Type,
    private val notificationItem: NotificationItem,
) : AvaLog {

    private val event = "af_activate_signal_practice"

    /**
     * The map is rebuilt on each read rather than stored.
     */
    private val parameters
        get() = mapOf(
            "user_id" to customerId,
            "instrument_name" to notificationItem.instrumentSymbol
        )

    private fun trackEvent(): Boolean =
        accountType == CrmAccountResult.Type.PRACTICE && notificationItem.enabled

    override fun write(appsFlyerLogger: AppsFlyerLogger) {
        if (trackEvent()) {
            appsFlyerLogger.logEvent(event, parameters)
        }
    }

    override fun write(garladorLogger: GarladorLogger) {
        if (trackEvent()) {
            garladorLogger.logEvent(event, parameters)
        }
    }
}
