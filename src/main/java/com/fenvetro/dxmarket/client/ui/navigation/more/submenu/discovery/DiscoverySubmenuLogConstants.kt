/*
 * Gives the same DiscoveryLogConstants keys as DiscoveryScreenLogConstants but with different
 * strings, so the instance a caller is given decides which event names get logged.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery

class DiscoverySubmenuLogConstants : DiscoveryLogConstants {

    override val signalsButtonEvent: String = "signal_tab"
    override val newsButtonEvent: String = "news_button"
    override val videosButtonEvent: String = "tutorials_menu_icon"
    override val analystViewEvent: String = "tc_analyst_view"
    override val marketBuzzEvent: String = "tc_market_buzz"
    override val featuredIdeasEvent: String = "tc_forex_featured_ideas"
    override val economicCalendarEvent: String = "tc_economic_calendar"
}
