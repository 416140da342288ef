package com.fenvetro.dxmarket.client.ui.onboarding

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

/**
 * Sends one event name, unchanged, to BraveMex, Fullstory and Firebase, so renaming it renames
 * the event in all three.
 */
class OnboardingLoginLog : AvaLog {
    private val event = "splash_login_button"

    override fun write(braveMexLogger: BraveMexLogger) {
        braveMexLogger.trackEvent(event)
    }

    override fun write(fullstoryLogger: FullstoryLogger) {
        fullstoryLogger.trackEvent(event)
    }

    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.logEvent(event)
    }
}
