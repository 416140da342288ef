/*
 * Sends one analytics event to whichever logger write is called with. The event is named by the
 * subclass's message and carries the symbol under the key "symbol". The BraveMex and Fullstory
 * loggers get the pair as a map.
 */
package com.fenvetro.dxmarket.client.ui.notifications

import com.fenvetro.dxmarket.client.util.bundleOf
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

/**
 * Base class to log signal notification events. Concrete message is defined in implementations
 */
abstract class SignalNotificationLog(private val symbol: String) : AvaLog {
    internal abstract val message: String
    private val dataKey = "symbol"

    override fun write(braveMexLogger: BraveMexLogger) {
        braveMexLogger.trackEvent(message, mapOf(dataKey to symbol))
    }

    override fun write(fullstoryLogger: FullstoryLogger) {
        fullstoryLogger.trackEvent(message, mapOf(dataKey to symbol))
    }

    override fun write(firebaseLogger: FirebaseLogger) {
        // Firebase takes a bundle, so the same pair is wrapped with the project's bundleOf.
        firebaseLogger.logEvent(message, bundleOf(dataKey to symbol))
    }
}
