/*
 * Defines the analytics events sent when a signal restriction button is pressed. Each event holds
 * only a name, and the AvaLog write overloads pass that name unchanged to each external logger.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

/**
 * The constructor is private, so the four events in the companion object are the only ones that
 * can exist.
 */
class SignalRestrictionCtaLog private constructor(private val eventName: String) : AvaLog {
    /**
     * The same event name goes to Firebase, BraveMex and Fullstory.
     */
    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.logEvent(eventName)
    }

    override fun write(braveMexLogger: BraveMexLogger) {
        braveMexLogger.trackEvent(eventName)
    }

    override fun write(fullstoryLogger: FullstoryLogger) {
        fullstoryLogger.trackEvent(eventName)
    }

    companion object {
        /**
         * Each getter builds a new instance on every access; the name is an instance's only state.
         */
        val signalRestrictionDepositLog: SignalRestrictionCtaLog
            get() = SignalRestrictionCtaLog("signal_restrictions_deposit_button")

        val signalRestrictionOpenChatLog: SignalRestrictionCtaLog
            get() = SignalRestrictionCtaLog("signal_restrictions_adachat")

        val signalRestrictionContinueRegistrationLog: SignalRestrictionCtaLog
            get() = SignalRestrictionCtaLog("signal_restrictions_continue_registration")

        val signalRestrictionSwitchAccountLog: SignalRestrictionCtaLog
            get() = SignalRestrictionCtaLog("signal_restrictions_switch_account")
    }
}
