/*
 * Turns a list of available pages into more-screen menu entries, adding at most one item for each
 * known page type and building every item with the same routes.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.web

import com.fenvetro.dxmarket.api.trading.central.TradingCentralPageType
import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPageTO
import com.fenvetro.dxmarket.client.ui.navigation.more.list.TradingCentralPagesRoutes
import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem

class TradingCentralPagesMapper(private val routes: TradingCentralPagesRoutes) {

    /**
     * Items always come out in a fixed order (calendar, analyst ideas, market buzz, featured
     * ideas), whatever order the input has. Duplicate types still give one item, other types are
     * dropped, and an empty list gives an empty result. For example, [MARKET_BUZZ,
     * ECONOMIC_CALENDAR, MARKET_BUZZ] yields the calendar item and then the market buzz item.
     */
    fun toMenuItem(pages: List<TradingCentralPageTO>): List<MoreNavigationItem<*>> {
        return buildList {
            if (pages.any { it.pageType == TradingCentralPageType.ECONOMIC_CALENDAR }) {
                add(MoreNavigationItem.TradingCentralEconomicCalendar(routes))
            }
            if (pages.any { it.pageType == TradingCentralPageType.ANALYST_VIEWS }) {
                add(MoreNavigationItem.TradingCentralAnalystIdeas(routes))
            }
            if (pages.any { it.pageType == TradingCentralPageType.MARKET_BUZZ }) {
                add(MoreNavigationItem.TradingCentralMarketBuzz(routes))
            }
            if (pages.any { it.pageType == TradingCentralPageType.FEATURED_IDEAS }) {
                add(MoreNavigationItem.TradingCentralFeaturedIdeas(routes))
            }
        }
    }
}
