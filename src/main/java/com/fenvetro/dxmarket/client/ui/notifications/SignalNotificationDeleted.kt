package com.fenvetro.dxmarket.client.ui.notifications

/**
 * Logs removing of notifications from the list
 */
class SignalNotificationDeleted(symbol: String) : SignalNotificationLog(symbol) {
    /**
     * Event name sent to all three loggers with the symbol.
     */
    override val message = "signal_subscription_deleted"
}
