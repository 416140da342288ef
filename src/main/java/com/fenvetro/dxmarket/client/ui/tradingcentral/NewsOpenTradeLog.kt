/*
 * Records that a trade was opened from news, as an analytics event sent to three external loggers
 * through the AvaLog write overloads. The side passed to the constructor is turned into a label
 * once, when the object is created, and every Firebase write sends that same label.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral

import android.os.Bundle

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

class NewsOpenTradeLog(
    private val side: String
) : AvaLog {

    /**
     * Only the exact lowercase string "buy" maps to "Buy". Anything else, such as "BUY", "sell" or
     * an empty string, is reported as "Sell".
     */
    private val payload = when (side) {
        "buy" -> "Buy"
        else -> "Sell"
    }

    companion object {

        /**
         * The same event name is used by all three write overloads.
         */
        private const val NEWS_OPEN_TRADE = "news_open_trade"
    }

    override fun write(firebaseLogger: FirebaseLogger) =
        firebaseLogger.logEvent(NEWS_OPEN_TRADE, createFirebaseParams())

    override fun write(braveMexLogger: BraveMexLogger) =
        braveMexLogger.trackEvent(NEWS_OPEN_TRADE)

    override fun write(fullstoryLogger: FullstoryLogger) =
        fullstoryLogger.trackEvent(NEWS_OPEN_TRADE)

    /**
     * Only the Firebase event carries the side. BraveMex and Fullstory receive the bare event
     * name.
     */
    private fun createFirebaseParams() = Bundle().apply {
        putString("side", payload)
    }
}
