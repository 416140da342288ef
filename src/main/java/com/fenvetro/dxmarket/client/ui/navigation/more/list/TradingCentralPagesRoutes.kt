/*
 * One no-argument navigation callback per trading-central page, for an implementer to handle.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface TradingCentralPagesRoutes {
    fun onTradingCentralEconomicCalendar()
    fun onTradingCentralAnalystViews()
    fun onTradingCentralFeaturedIdeas()
    fun onTradingCentralMarketBuzz()
}
