package com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger
import com.fenvetro.dxmarket.client.util.toBundle

/**
 * Writes one "cta_click" event with the given text under the "context" key, in the same form to
 * Firebase, BraveMex and FullStory.
 */
internal class DynamicButtonPressedLog(private val event: String) : AvaLog {
    private val eventName = "cta_click"
    private val keyName = "context"

    /**
     * Firebase takes a Bundle, so the single pair is converted; the other two loggers take a plain
     * map.
     */
    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.logEvent(
                eventName,
                (keyName to event).toBundle()
        )
    }

    override fun write(braveMexLogger: BraveMexLogger) {
        braveMexLogger.trackEvent(eventName, mapOf(keyName to event))
    }

    override fun write(fullstoryLogger: FullstoryLogger) {
        fullstoryLogger.trackEvent(eventName, mapOf(keyName to event))
    }
}
