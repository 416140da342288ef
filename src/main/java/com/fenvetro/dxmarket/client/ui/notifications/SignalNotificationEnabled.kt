/*
 * Picks the event name from the enabled flag; the symbol goes to the base logger.
 */
package com.fenvetro.dxmarket.client.ui.notifications

/**
 * Logs enabling/disabling of a notification
 */
class SignalNotificationEnabled(symbol: String, isEnabled: Boolean) : SignalNotificationLog(symbol) {
    override val message = if (isEnabled) "signal_subscribed" else "signal_unsubscribed"
}
