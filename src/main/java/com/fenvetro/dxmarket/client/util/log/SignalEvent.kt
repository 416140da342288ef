/*
 * Lists the signal-feature events; fire wraps the constant's event name in a SignalFeatureAvaLog
 * and logs it.
 */
package com.fenvetro.dxmarket.client.util.log

internal enum class SignalEvent(private val eventName: String) {
    VIEW_SIGNAL_BUTTON("view_signal_button"),
    OPEN_TAB("signal_tab"),
    SCROLL("signal_details_scroll"),
    ;

    fun fire() = LandabexLogger.log(
        SignalFeatureAvaLog(eventName),
    )
}
