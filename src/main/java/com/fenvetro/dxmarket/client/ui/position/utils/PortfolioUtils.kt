package com.fenvetro.dxmarket.client.ui.position.utils

import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItem
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Order
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.ui.chart.portfolio.PortfolioDataSourceImpl
import com.fenvetro.mobtr.api.Decimal
import com.fenvetro.mobtr.api.LongDecimal

/**
 * Builds the price levels drawn over a chart: the live bid or ask, the open positions and the
 * pending orders of one instrument, with their take profit and stop loss levels.
 */
object PortfolioUtils {

    @JvmStatic
    fun getBidItem(quote: Quote): PortfolioItem = PortfolioItem(PortfolioItem.ITEM_PRICE, Decimal.toDouble(quote.bid))

    @JvmStatic
    fun getAskItem(quote: Quote): PortfolioItem = PortfolioItem(PortfolioItem.ITEM_PRICE, Decimal.toDouble(quote.ask))

    @JvmStatic
    fun constructSource(item: PortfolioItem): PortfolioDataSource = PortfolioDataSourceImpl(listOf(item))

    @JvmStatic
    fun constructSource(items: List<PortfolioItem>): PortfolioDataSource = PortfolioDataSourceImpl(items)

    /**
     * Positions of the selected account on the symbol: each gives its open price, coloured by
     * side and by whether it is in profit, plus its take profit and stop loss levels.
     * The text before "%1$s" in priceFormatter prefixes the open price.
     */
    @JvmStatic
    fun getPositionsForInstrument(
        positions: List<Position>,
        symbol: String,
        priceFormatter: String,
        dataProvider: AppDataProvider
    ): List<PortfolioItem> {
        val accountId = dataProvider.user.userData.selectedAccount.id
        val prefix = priceFormatter.substringBefore("%1\$s")
        return positions
            .filter { it.instrument.symbol == symbol && it.accountId.toString() == accountId }
            .flatMap { position ->
                val type = when {
                    position.size > 0 && position.fpl >= 0 -> PortfolioItem.ITEM_POSITION_BUY_PROFIT
                    position.size > 0 -> PortfolioItem.ITEM_POSITION_BUY_LOSS
                    position.fpl >= 0 -> PortfolioItem.ITEM_POSITION_SELL_PROFIT
                    else -> PortfolioItem.ITEM_POSITION_SELL_LOSS
                }
                listOf(PortfolioItem(type, LongDecimal.toDouble(position.price), "", "", prefix)) +
                    protectionItems(position.takeProfit, position.stopLoss)
            }
    }

    /**
     * Pending orders on the symbol, each as its price with its take profit and stop loss levels.
     * The text before "%1$s" in priceFormatter prefixes the order price.
     */
    @JvmStatic
    fun getOrdersForInstrument(
        orderGroups: List<List<Order>>,
        symbol: String,
        priceFormatter: String
    ): List<PortfolioItem> {
        val prefix = priceFormatter.substringBefore("%1\$s")
        return orderGroups.flatten()
            .filter { it.instrument.symbol == symbol }
            .flatMap { order ->
                listOf(PortfolioItem(PortfolioItem.ITEM_PRICE, LongDecimal.toDouble(order.price), "", "", prefix)) +
                    protectionItems(order.takeProfit, order.stopLoss)
            }
    }

    private fun protectionItems(takeProfit: Order?, stopLoss: Order?): List<PortfolioItem> = listOfNotNull(
        takeProfit?.let { PortfolioItem(PortfolioItem.ITEM_PRICE_TP, LongDecimal.toDouble(it.price)) },
        stopLoss?.let { PortfolioItem(PortfolioItem.ITEM_PRICE_SL, LongDecimal.toDouble(it.price)) }
    )
}
