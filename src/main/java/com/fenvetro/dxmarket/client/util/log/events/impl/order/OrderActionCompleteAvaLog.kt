/*
 * Reports a completed order-editor action to three loggers. The Pushwoosh write stamps a
 * last-trade date tag, while the AppsFlyer and Garlador writes both route through doLog, so they
 * share the same action filter, parameter map and event name. The event name is computed inside
 * those lambdas from the account type in appDataProvider.userData, so it is read at write time
 * rather than at construction.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.order

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.GarladorLogger
import com.fenvetro.dxmarket.client.util.log.external.appsflyer.AppsFlyerLogger
import com.fenvetro.dxmarket.client.util.log.external.pushwoosh.PushwooshLogger

import java.util.Date

/**
 * Logs [OrderEditorActionEnum.CREATE], [OrderEditorActionEnum.CLOSE_POSITION] and
 * [OrderEditorActionEnum.CLOSE_ORDER] actions only.
 * Passes the instrument symbol for those actions only.
 * Adds take profit and stop loss parameters for [OrderEditorActionEnum.CREATE] only.
 */
class OrderActionCompleteAvaLog @JvmOverloads constructor(
    private val appDataProvider: AppDataProvider,
    private val action: OrderEditorActionEnum,
    private val isTakeProfitEnabled: Boolean = false,
    private val isStopLossEnabled: Boolean = false,
    private val symbol: String? = null
) : AvaLog {

    /**
     * Only CREATE sets the tag, using the time of this write call, so closing a trade leaves the
     * last trade time as it was.
     */
    override fun write(pushwooshLogger: PushwooshLogger) {
        if (action == OrderEditorActionEnum.CREATE) {
            pushwooshLogger.sendTagWithDate("user.last_trade_time", Date())
        }
    }

    override fun write(appsFlyerLogger: AppsFlyerLogger) =
        doLog({ appsFlyerLogger.logEvent(getLogText(), it) }, { appsFlyerLogger.logEvent(getLogText()) })

    override fun write(garladorLogger: GarladorLogger) =
        doLog({ garladorLogger.logEvent(getLogText(), it) }, { garladorLogger.logEvent(getLogText()) })

    /**
     * An empty map falls back to the call without params: for example, CLOSE_ORDER with a null
     * symbol sends only the event name, while actions that fail trackEvent send nothing at all.
     */
    private fun doLog(logWithParams: (Map<String, String>) -> Unit, logWithoutParams: () -> Unit) {
        if (trackEvent()) {
            val params = buildParams()
            if (params.isNotEmpty()) {
                logWithParams(params)
            } else {
                logWithoutParams()
            }
        }
    }

    private fun trackEvent() =
        action == OrderEditorActionEnum.CREATE || action == OrderEditorActionEnum.CLOSE_POSITION || action == OrderEditorActionEnum.CLOSE_ORDER

    /**
     * CREATE always adds tp and sl, so its map is never empty: CREATE with a null symbol and both
     * flags false yields {tp=false, sl=false}.
     */
    private fun buildParams() = buildMap<String, String> {
        symbol?.let { put("instrument_name", it) }
        if (addProtectedInfo()) {
            putAll(getProtectedInfo())
        }
    }

    private fun getProtectedInfo() = mapOf(
        "tp" to isTakeProfitEnabled.toString(),
        "sl" to isStopLossEnabled.toString()
    )

    private fun addProtectedInfo() = action == OrderEditorActionEnum.CREATE

    private fun getLogText(): String {
        // The empty name from the else branch is not reached through doLog, which calls this only
        // after trackEvent has passed.
        return when (action) {
            OrderEditorActionEnum.CREATE -> getOpenTradeLog()
            OrderEditorActionEnum.CLOSE_POSITION, OrderEditorActionEnum.CLOSE_ORDER -> getCloseTradeLog()
            else -> ""
        }
    }

    private fun getOpenTradeLog(): String {
        // This when is an exhaustive expression over the three account types, so adding a type
        // would need a new branch here and in getCloseTradeLog.
        return when (appDataProvider.userData.accountType) {
            CrmAccountResult.Type.DEMO -> "af_traded_demo"
            CrmAccountResult.Type.PRACTICE -> "af_traded_practice"
            CrmAccountResult.Type.REAL -> "af_traded_real"
        }
    }

    private fun getCloseTradeLog(): String {
        return when (appDataProvider.userData.accountType) {
            CrmAccountResult.Type.DEMO -> "af_trade_closed_demo"
            CrmAccountResult.Type.PRACTICE -> "af_trade_closed_practice"
            CrmAccountResult.Type.REAL -> "af_trade_closed_real"
        }
    }
}
