/*
 * Supplies the analytics event names logged for each entry on the discovery page, one fixed string
 * per key of DiscoveryLogConstants.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery

class DiscoveryScreenLogConstants : DiscoveryLogConstants {

    override val signalsButtonEvent: String = "signals_discovery_page"
    override val newsButtonEvent: String = "news_discovery_page"
    /**
     * The videos key logs an education-named event, so the property name and the logged string
     * differ here.
     */
    override val videosButtonEvent: String = "education_discovery_page"
    override val analystViewEvent: String = "analyst_views_discovery_page"
    override val marketBuzzEvent: String = "market_buzz_discovery_page"
    override val featuredIdeasEvent: String = "featured_ideas_discovery_page"
    override val economicCalendarEvent: String = "economic_calendar_discovery_page"
}
