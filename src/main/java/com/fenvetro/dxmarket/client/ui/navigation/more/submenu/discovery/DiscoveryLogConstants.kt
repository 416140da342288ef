/*
 * Declares the event names a discovery submenu implementation supplies, as one read-only string
 * for each tracked button or section.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery

interface DiscoveryLogConstants {
    val featuredIdeasEvent: String
    val marketBuzzEvent: String
    val newsButtonEvent: String
    val videosButtonEvent: String
    val analystViewEvent: String
    val economicCalendarEvent: String
    val signalsButtonEvent: String
}
