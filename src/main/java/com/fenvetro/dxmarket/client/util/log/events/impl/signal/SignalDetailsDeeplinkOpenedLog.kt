/*
 * Records that a signal-details deeplink was opened for a symbol, sending one event name and a
 * single symbol parameter to Firebase, BraveMex, Fullstory and the debug logger.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.signal

import com.fenvetro.dxmarket.client.util.bundleOf
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

class SignalDetailsDeeplinkOpenedLog(private val symbol: String) : AvaLog {
    /**
     * All four writes share the event name and the parameter key, so changing either one renames
     * the event or field in every sink at once.
     */
    private val message = "signal_details_deeplink_opened"
    private val dataKey = "symbol"
    /**
     * Firebase needs a Bundle; BraveMex and Fullstory take a plain map.
     */
    override fun write(firebaseLogger: FirebaseLogger) =
        firebaseLogger.logEvent(
            eventName = message,
            parameters = bundleOf(dataKey to symbol)
        )

    override fun write(braveMexLogger: BraveMexLogger) =
        braveMexLogger.trackEvent(message, mapOf(dataKey to symbol))

    override fun write(fullstoryLogger: FullstoryLogger) =
        fullstoryLogger.trackEvent(message, mapOf(dataKey to symbol))

    /**
     * The debug output puts the parameter inside the text, so symbol EURUSD gives
     * signal_details_deeplink_opened('symbol'=EURUSD).
     */
    override fun write(debugLogger: DebugLogger) =
        debugLogger.logDebug("$message('$dataKey'=$symbol)")
}
