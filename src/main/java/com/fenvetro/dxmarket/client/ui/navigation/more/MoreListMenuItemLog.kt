/*
 * Wraps one event name as an AvaLog entry and sends that same name to whichever of four logger
 * types the caller passes, with one write overload per logger. The companion object holds the
 * event names used by More-menu items, so callers build an instance from one of these constants.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

class MoreListMenuItemLog(
    private val eventName: String
) : AvaLog {
    /**
     * Every overload passes the name through unchanged. Only the logger method differs: logEvent
     * for Firebase, trackEvent for BraveMex and Fullstory, and logDebug for the debug logger.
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

    override fun write(debugLogger: DebugLogger) {
        debugLogger.logDebug(eventName)
    }

    companion object {

        const val UPLOAD_DOCS_BUTTON: String = "upload_docs_menu"
        const val MY_ACCOUNT_BUTTON: String = "my_account_menu"

        const val ALL_ACCOUNTS_BUTTON: String = "all_accounts_click"

        const val ADDITIONAL_PLATFORMS: String = "menu_addl_platforms"
        const val REWARDS_AND_STATUS: String = "rewards_and_status_click"
        const val BONUS_MANAGEMENT: String = "bonus_management_click"
        const val TRADING_HISTORY: String = "trading_history"
        const val PROFESSIONAL_TRADER: String = "menu_protrader"
        const val MARGIN_MANAGEMENT: String = "mms_click"
    }
}
