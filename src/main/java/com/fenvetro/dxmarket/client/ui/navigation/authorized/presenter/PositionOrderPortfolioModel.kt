/*
 * Portfolio model whose chart update shows the given order's attached prices: it empties the data
 * source first, adds those prices, then redraws.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.model.order.OrderData
import com.fenvetro.dxmarket.client.ui.order.util.OrderPortfolioModel

class PositionOrderPortfolioModel(app: DXMarketApplication?) :
    OrderPortfolioModel(app) {
    override fun updateChartWithOrder(parentOrder: OrderData) {
        // Clearing first means entries from earlier updates do not remain alongside this order's
        // prices.
        portfolioDataSource.clear()
        addAttachedPrices(parentOrder)
        updateChart()
    }
}
