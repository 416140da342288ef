/*
 * Describes one "asset_chosen" analytics event whose only payload is the chosen symbol, and writes
 * it to three loggers; the Firebase logger gets the payload as a Bundle, and the other two get it
 * as the map.
 */
package com.fenvetro.dxmarket.client.ui.summary

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger
import com.fenvetro.dxmarket.client.util.toBundle

internal class AssetChosenLog(private val symbol: String) : AvaLog {
    private val event: String = "asset_chosen"

    /**
     * The key is always "symbol"; the value is whatever string the caller passes, including an
     * empty one.
     */
    private val payload : Map<String, String> = mapOf("symbol" to symbol)

    override fun write(braveMexLogger: BraveMexLogger) {
        braveMexLogger.trackEvent(event, payload)
    }
    override fun write(fullstoryLogger: FullstoryLogger) {
        fullstoryLogger.trackEvent(event, payload)
    }
    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.logEvent(event, payload.toBundle())
    }
}
