package com.fenvetro.dxmarket.client.util.log.events.impl

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger

/**
 * @param screenName - name of the opened screen
 */
class ScreenOpenAvaLog(private val screenName: String) : AvaLog {

    /**
     * The screen name goes unchanged to every backend, so the constants below are also the event
     * names in BraveMex, Fullstory and Firebase.
     */
    override fun write(braveMexLogger: BraveMexLogger) {
        braveMexLogger.trackEvent(screenName)
    }

    override fun write(fullstoryLogger: FullstoryLogger) {
        fullstoryLogger.trackEvent(screenName)
    }

    /**
     * Firebase event names allow letters, digits and underscores, up to 40 characters; the longest
     * value here, "order_entry_instrument_details", has 30.
     */
    override fun write(firebaseLogger: FirebaseLogger) {
        firebaseLogger.logEvent(screenName)
    }

    /**
     * The class-name prefix sets screen events apart from other debug lines.
     */
    override fun write(debugLogger: DebugLogger) {
        debugLogger.logDebug("ScreenOpenAvaLog: $screenName")
    }

    /**
     * INSTRUMENT_SUMMARY_* constants report as "advanced_*" values, so trace a reported event by
     * its value, not the constant name.
     */
    companion object {


        /**
         *  for Order Entry screen
         */
        const val ORDER_ENTRY_PAGE = "order_entry_page"

        /**
         *  for Edit position screen
         */
        const val EDIT_POSITION = "edit_position"

        /**
         *  for Signal screen
         */
        const val SIGNAL_PAGE = "signal_page"

        /**
         *  for instrument detailed section
         */
        const val ORDER_ENTRY_INSTRUMENT_DETAILS = "order_entry_instrument_details"

        /**
         *  for Advanced Discovery tab
         */
        const val INSTRUMENT_SUMMARY_SCREEN_DISCOVERY_TAB = "advanced_discovery_tab"

        /**
         *  for Positions tab
         */
        const val INSTRUMENT_SUMMARY_SCREEN_POSITIONS_TAB = "advanced_positions_tab"

        /**
         *  for News tab
         */
        const val INSTRUMENT_SUMMARY_SCREEN_NEWS_TAB = "advanced_news_tab"

        /**
         *  for Orders tab
         */
        const val INSTRUMENT_SUMMARY_SCREEN_ORDERS_TAB = "advanced_orders_tab"

        /**
         *  for OverView tab
         */
        const val INSTRUMENT_SUMMARY_SCREEN_OVERVIEW_TAB = "advanced_overview_tab"

        /**
         * MAIN_MENU modal opened
         */
        const val MAIN_MENU = "main_menu"

        /**
         * POSITIONS_MENU_ICON opened after tapping on the Positions menu icon on the toolbar
         */
        const val POSITIONS_MENU_ICON = "positions_menu_icon"

        /**
         * ORDERS MENU ICON opened after tapping on the Orders menu icon on the toolbar
         */
        const val ORDERS_MENU_ICON = "orders_menu_icon"

    }


}
