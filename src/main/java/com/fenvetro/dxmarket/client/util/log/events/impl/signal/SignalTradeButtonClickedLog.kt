/*
 * Turns a trade button click on a signal into one event per logging backend. Firebase gets the
 * signal_details buy or sell names, while BraveMex, FullStory and the debug logger share the
 * shorter signal buy or sell names. Each logger reaches its matching write overload by passing
 * itself in, and every overload picks buy or sell from side.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.signal

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

class SignalTradeButtonClickedLog(private val side: String) : AvaLog {

    companion object {
        private const val EVENT_BUY_BUTTON_FIREBASE = "signal_details_buy_button_pressed"
        private const val EVENT_SELL_BUTTON_FIREBASE = "signal_details_sell_button_pressed"
        private const val EVENT_BUY_BUTTON = "signal_buy_button"
        private const val EVENT_SELL_BUTTON = "signal_sell_button"
    }

    override fun write(firebaseLogger: FirebaseLogger) {
        // Only the exact lowercase string "buy" selects the buy event; any other value, such as
        // "Buy", is logged as a sell.
        val event = if (side == "buy") {
            EVENT_BUY_BUTTON_FIREBASE
        } else {
            EVENT_SELL_BUTTON_FIREBASE
        }
        firebaseLogger.logEvent(event)
    }

    override fun write(braveMexLogger: BraveMexLogger) {
        // This is the same buy or sell choice as the Firebase overload, using the shared
        // non-Firebase names.
        val event = if (side == "buy") {
            EVENT_BUY_BUTTON
        } else {
            EVENT_SELL_BUTTON
        }
        braveMexLogger.trackEvent(event)
    }

    override fun write(fullstoryLogger: FullstoryLogger) {
        val event = if (side == "buy") {
            EVENT_BUY_BUTTON
        } else {
            EVENT_SELL_BUTTON
        }
        fullstoryLogger.trackEvent(event)
    }

    override fun write(debugLogger: DebugLogger) {
        val event = if (side == "buy") {
            EVENT_BUY_BUTTON
        } else {
            EVENT_SELL_BUTTON
        }
        debugLogger.logDebug(event)
    }
}
