/*
 * Describes opening or closing a position as one analytics event and writes it to each logger kind
 * through the overloaded write methods. The event name comes from the action, and the parameters
 * are the optional Data flattened into strings, rebuilt on every write.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger
import com.fenvetro.dxmarket.client.util.toBundle

class PositionActionConfirmationLog(
        action: Action,
        private val data: Data? = null
) : AvaLog {

    enum class Action {
        OPEN,
        CLOSE
    }

    private val eventName = when (action) {
        Action.OPEN -> "open_position"
        Action.CLOSE -> "close_position"
    }

    /**
     * Without data, the event has no parameters. For example, Data("ABC", true, false, false,
     * false, false) gives symbol ABC, TP true, SL false, AvaProtect and ExecuteWhenPriceHits
     * false, and side sell.
     */
    private fun toMap(data: Data?): Map<String, String> {
        if (data == null) return emptyMap()
        return mapOf(
                "symbol" to data.symbol,
                "TP" to data.isTakeProfitEnabled.toString(),
                "SL" to data.isStopLossEnabled.toString(),
                "AvaProtect" to data.isAvaProtectUsed.toString(),
                "ExecuteWhenPriceHits" to data.isExecuteWhenPriceHitsEnabled.toString(),
                "side" to if (data.isBuy) "buy" else "sell"
        )
    }

    override fun write(braveMexLogger: BraveMexLogger) {
        braveMexLogger.trackEvent(eventName, toMap(data))
    }

    override fun write(fullstoryLogger: FullstoryLogger) {
        fullstoryLogger.trackEvent(eventName, toMap(data))
    }

    /**
     * Firebase takes a Bundle, so the same map is converted with toBundle.
     */
    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.logEvent(eventName, toMap(data).toBundle())
    }

    /**
     * Debug output is the event name followed by the map's text form.
     */
    override fun write(debugLogger: DebugLogger) {
        debugLogger.logDebug("$eventName ${toMap(data)}")
    }

    data class Data(
            val symbol: String,
            val isTakeProfitEnabled: Boolean,
            val isStopLossEnabled: Boolean,
            val isAvaProtectUsed: Boolean,
            val isExecuteWhenPriceHitsEnabled: Boolean,
            val isBuy: Boolean
    )
}
