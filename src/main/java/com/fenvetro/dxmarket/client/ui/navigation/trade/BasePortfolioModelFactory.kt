/*
 * Builds the portfolio models that charts observe. These are plain wrappers around given streams,
 * order helpers, and per-symbol order-and-position models, optionally layered with live or cached
 * quote prices. The layers stack: createPortfolioWithQuotesPriceModel first builds an
 * order-and-position model and then wraps it, while createPortfolioWithCachedQuotesPrice wraps
 * whatever model it is given. Quote streams come from the data provider's rx API. The factory
 * keeps no state beyond its two injected dependencies.
 */
package com.fenvetro.dxmarket.client.ui.navigation.trade

import android.content.Context
import android.content.res.Resources
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItem
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemCustomizer
import com.fenvetro.dxmarket.client.model.order.OrderData
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.ui.account.margin.LevelConverter
import com.fenvetro.dxmarket.client.ui.chart.portfolio.OrdersAndPositionsPortfolioModelImpl
import com.fenvetro.dxmarket.client.ui.chart.portfolio.PortfolioModel
import com.fenvetro.dxmarket.client.ui.chart.portfolio.PortfolioWithCachedQuotesPrice
import com.fenvetro.dxmarket.client.ui.chart.portfolio.PortfolioWithQuotesPrice
import com.fenvetro.dxmarket.client.ui.chart.settings.PortfolioSettingsModel
import com.fenvetro.dxmarket.client.ui.order.util.DynamicOrderPortfolioModel
import com.fenvetro.dxmarket.client.ui.order.util.OrderPortfolioModel
import com.fenvetro.dxmarket.client.ui.position.utils.PortfolioUtils
import io.reactivex.Observable
import javax.inject.Inject

class BasePortfolioModelFactory @Inject constructor(
    private val appDataProvider: AppDataProvider,
    private val resource: Resources
) : PortfolioModelFactory {

    override fun create(pdsObs: Observable<PortfolioDataSource>): PortfolioModel {
        // The customizer stream is Observable.empty(), which completes without emitting, so
        // observers receive only the data-source stream.
        return create(pdsObs, Observable.empty())
    }

    override fun create(
        pdsObs: Observable<PortfolioDataSource>,
        picObs: Observable<PortfolioItemCustomizer>
    ): PortfolioModel {
        // Every call returns the given observables unchanged; this model adds no caching or
        // sharing of its own.
        return object : PortfolioModel {
            override fun observePortfolio(): Observable<PortfolioDataSource> {
                return pdsObs
            }

            override fun observeCustomizer(): Observable<PortfolioItemCustomizer> {
                return picObs
            }
        }
    }

    override fun createFullscreenPortfolioHelper(context: Context): OrderPortfolioModel {
        // Fullscreen variant: updateChartWithOrder only clears the inherited portfolioDataSource
        // and does not run the base behaviour for the order.
        return object : OrderPortfolioModel(context) {
            override fun updateChartWithOrder(parentOrder: OrderData) {
                portfolioDataSource.clear()
            }
        }
    }

    override fun createOrderPortfolioModel(context: Context): OrderPortfolioModel {
        return OrderPortfolioModel(context)
    }

    override fun createDynamicOrderPortfolioModel(context: Context): OrderPortfolioModel {
        return DynamicOrderPortfolioModel(context)
    }

    override fun createOrdersAndPositionsPortfolioModel(
        symbol: String,
        portfolioSettingsModel: PortfolioSettingsModel,
        itemCustomizerSource: Observable<PortfolioItemCustomizer>
    ): PortfolioModel {
        // The !! asserts that create returned non-null; a null result throws NullPointerException
        // here rather than later on use.
        val ordersAndPositionsPortfolioModel = OrdersAndPositionsPortfolioModelImpl.create(
            appDataProvider,
            resource,
            symbol
        )!!
        // Joins the raw model with the settings data and the caller's customizer stream.
        return OrdersAndPositionsPortfolioModel(ordersAndPositionsPortfolioModel, portfolioSettingsModel.data, itemCustomizerSource)
    }

    override fun createPortfolioWithQuotesPriceModel(
        symbol: String,
        portfolioSettingsModel: PortfolioSettingsModel,
        itemCustomizerSource: Observable<PortfolioItemCustomizer>
    ): PortfolioModel {
        // Live instrument summary quotes supply the price for the symbol in the wrapped
        // order-and-position model.
        val rxInstrumentData = appDataProvider.rxApi.instrumentSummaryQuotes
        val priceFormatter = LevelConverter<Quote, PortfolioItem>(10)
        return PortfolioWithQuotesPrice(
            createOrdersAndPositionsPortfolioModel(symbol, portfolioSettingsModel, itemCustomizerSource),
            rxInstrumentData,
            symbol,
            priceFormatter
        )
    }

    override fun createPortfolioWithCachedQuotesPrice(
        position: Position,
        wrapped: PortfolioModel
    ): PortfolioModel {
        val rxAPI = appDataProvider.rxApi
        // Both lambdas are built and one is chosen by the sign of the position size. A size of 0
        // is not positive, so sizes -3 and 0 both use the ask item, while 3 uses the bid item.
        val bidPortfolioItem = { quote: Quote -> PortfolioUtils.getBidItem(quote) }
        val askPortfolioItem = { quote: Quote -> PortfolioUtils.getAskItem(quote) }
        // Positive size is priced by bid, otherwise by ask
        val getPriceQuote = if (position.size > 0) bidPortfolioItem else askPortfolioItem
        // Prices come from the quote caches, looked up by the position's instrument symbol. The
        // wrapped model is passed through as the base.
        return PortfolioWithCachedQuotesPrice(wrapped, rxAPI.quoteCaches, position.instrument.symbol, getPriceQuote)
    }
}
