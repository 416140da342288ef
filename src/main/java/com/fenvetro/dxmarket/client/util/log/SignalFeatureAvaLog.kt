/*
 * Carries only an event name and sends it to each of three logging back ends. Unlike the other log
 * classes, it passes no values map or Bundle, so every back end receives the bare event.
 */
package com.fenvetro.dxmarket.client.util.log

import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

internal class SignalFeatureAvaLog(private val eventName: String) : AvaLog {
    override fun write(braveMexLogger: BraveMexLogger) {
        braveMexLogger.trackEvent(eventName = eventName)
    }

    override fun write(fullstoryLogger: FullstoryLogger) {
        fullstoryLogger.trackEvent(eventName = eventName)
    }

    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.logEvent(eventName = eventName)
    }
}
