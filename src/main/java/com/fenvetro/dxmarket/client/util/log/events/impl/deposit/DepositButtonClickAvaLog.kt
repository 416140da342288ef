/*
 * Records a click on the Deposit button as one analytics event, tagged with the screen it came
 * from. The same name and parameters go to two analytics loggers.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.deposit

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.GarladorLogger
import com.fenvetro.dxmarket.client.util.log.external.appsflyer.AppsFlyerLogger

/**
 * Clicking at the Deposit button
 */
class DepositButtonClickAvaLog(
        src: Source
) : AvaLog {

    private val event: String = "af_open_deposit_on_click"

    /**
     * The screen value is the enum constant's name in lower case. For example, MARGIN_CALL becomes
     * "margin_call". The map is built once, at construction.
     */
    private val params: Map<String, String> = mapOf(
        "screen" to src.name.lowercase()
    )

    /**
     * AppsFlyer and Garlador receive the same event name and params.
     */
    override fun write(appsFlyerLogger: AppsFlyerLogger) {
        appsFlyerLogger.logEvent(event, params)
    }

    override fun write(garladorLogger: GarladorLogger) {
        garladorLogger.logEvent(event, params)
    }

    /**
     * Renaming a constant changes the logged screen value.
     */
    enum class Source {

        ORDER_ENTRY,

        BALANCE,

        MENU,

        MARGIN_CALL,

        SIGNAL_RESTRICTIONS

    }
}
