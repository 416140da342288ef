/*
 * Builds an analytics event for a user moving to a real account and sends it through the AvaLog
 * write overloads to two loggers. Each write reads the current account type and customer id from
 * the data provider at call time, so one instance reflects later changes to the user data.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.GarladorLogger
import com.fenvetro.dxmarket.client.util.log.external.appsflyer.AppsFlyerLogger

class OpenRealAccountLog(
    private val appDataProvider: AppDataProvider
) : AvaLog {

    /**
     * This is null for any account type other than demo or practice, and then both writes send
     * nothing.
     */
    private val event: String?
        get() = when (appDataProvider.userData.accountType) {
            CrmAccountResult.Type.DEMO -> EVENT_DEMO_TO_REAL
            CrmAccountResult.Type.PRACTICE -> EVENT_PRACTICE_TO_REAL
            else -> null
        }

    private val parameter: Map<String, String>
        get() = mapOf(
            PARAM_CUSTOMER_ID to appDataProvider.userData.customerId
        )

    override fun write(appsFlyerLogger: AppsFlyerLogger) {
        event?.let {
            appsFlyerLogger.logEvent(it, parameter)
        }
    }

    override fun write(garladorLogger: GarladorLogger) {
        event?.let {
            garladorLogger.logEvent(it, parameter)
        }
    }

    companion object {
        private const val PARAM_CUSTOMER_ID = "user_id"
        private const val EVENT_DEMO_TO_REAL = "af_demo_to_real"
        private const val EVENT_PRACTICE_TO_REAL = "af_practice_to_real"
    }
}
