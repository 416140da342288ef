/*
 * Represents a button-press analytics event with an optional string payload and forwards it to
 * three back ends. The companion holds event-name constants and two static fire helpers, which
 * build an event and pass it to LandabexLogger.log. @JvmOverloads and @JvmStatic let Java callers
 * rely on the default empty payload and call fire without naming the companion.
 */
package com.fenvetro.dxmarket.client.util.log

import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger
import com.fenvetro.dxmarket.client.util.toBundle

internal class ButtonPressedEventLog @JvmOverloads constructor(
    private val eventName: String,
    private val payload: Map<String, String> = emptyMap(),
) : AvaLog {

    override fun write(braveMexLogger: BraveMexLogger) {
        braveMexLogger.trackEvent(
            eventName = eventName,
            values = payload,
        )
    }

    override fun write(fullstoryLogger: FullstoryLogger) {
        fullstoryLogger.trackEvent(
            eventName = eventName,
            values = payload,
        )
    }

    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.logEvent(eventName, payload.toBundle())
    }

    companion object {
        /**
         * These are the event names passed to fire. For deposit and withdrawal the constant name
         * and its value differ in word order: DEPOSIT_BALANCE_BUTTON is "deposit_button_balance".
         */
        const val BUY_BUTTON = "buy_button"
        const val SELL_BUTTON = "sell_button"
        const val NEWS_OPEN_ARTICLE = "news_open_article"
        const val ORDER_ENTRY_BUY_BUTTON = "order_entry_buy_button"
        const val ORDER_ENTRY_SELL_BUTTON = "order_entry_sell_button"
        const val CHART_INDICATORS_BUTTON = "chart_indicators_button"
        const val DEPOSIT_BALANCE_BUTTON = "deposit_button_balance"
        const val DEPOSIT_MENU_BUTTON = "deposit_button_menu"
        const val WITHDRAW_BALANCE_BUTTON = "withdrawal_button_balance"
        const val WITHDRAW_MENU_BUTTON = "withdrawal_button_menu"

        @JvmStatic
        fun fire(eventName: String) {
            LandabexLogger.log(ButtonPressedEventLog(eventName))
        }

        @JvmStatic
        fun fire(eventName: String, symbol: String) {
            // Example: fire(BUY_BUTTON, "EURUSD") sends buy_button with the payload {"symbol" to
            // "EURUSD"}.
            LandabexLogger.log(ButtonPressedEventLog(eventName, mapOf("symbol" to symbol)))
        }
    }
}
