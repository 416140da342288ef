/*
 * Describes what the discovery screen needs: a stream of navigation items for its list, plus the
 * callbacks it takes from the signals, news, education and trading-central route interfaces.
 */
package com.fenvetro.dxmarket.client.ui.discovery

import com.fenvetro.dxmarket.client.ui.navigation.more.list.EducationRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.NewsRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.SignalsRoute
import com.fenvetro.dxmarket.client.ui.navigation.more.list.TradingCentralPagesRoutes
import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem

import kotlinx.coroutines.flow.Flow

interface DiscoveryModel :
    SignalsRoute,
    NewsRoute,
    EducationRoute,
    TradingCentralPagesRoutes {

    /**
     * Each emission is a whole list, so a collector swaps in the full set of items rather than
     * applying changes.
     */
    val items: Flow<List<MoreNavigationItem<*>>>

    /**
     * These overrides have no body, so each implementer must supply them even if the parent route
     * interfaces give defaults.
     */
    override fun onEducation()

    override fun onSignals()

    override fun onTradingCentralAnalystViews()

    override fun onTradingCentralEconomicCalendar()

    override fun onTradingCentralFeaturedIdeas()

    override fun onTradingCentralMarketBuzz()

    override fun onTradingCentralNews()
}
