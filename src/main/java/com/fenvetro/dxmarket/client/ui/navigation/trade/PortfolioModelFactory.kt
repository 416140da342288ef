/*
 * Declares how portfolio models for trading screens are built: from an Android context for order
 * editing, from a symbol with portfolio settings and an item customizer stream, or by wrapping
 * existing models and raw data streams. BaseTradeScreenModelFactory receives an implementation by
 * injection and passes it to every trade tab model it creates.
 */
package com.fenvetro.dxmarket.client.ui.navigation.trade

import android.content.Context

import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemCustomizer
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.ui.chart.portfolio.PortfolioModel
import com.fenvetro.dxmarket.client.ui.chart.settings.PortfolioSettingsModel
import com.fenvetro.dxmarket.client.ui.order.util.OrderPortfolioModel

import io.reactivex.Observable

interface PortfolioModelFactory {

    fun createOrderPortfolioModel(context: Context): OrderPortfolioModel

    fun createFullscreenPortfolioHelper(context: Context): OrderPortfolioModel

    fun createDynamicOrderPortfolioModel(context: Context): OrderPortfolioModel

    /**
     * Takes an existing model to wrap, together with the position it is built for.
     */
    fun createPortfolioWithCachedQuotesPrice(position: Position, wrapped: PortfolioModel): PortfolioModel

    /**
     * Both symbol-based builders take the same three inputs: the symbol, the portfolio settings
     * model and the customizer stream.
     */
    fun createOrdersAndPositionsPortfolioModel(
        symbol: String,
        portfolioSettingsModel: PortfolioSettingsModel,
        itemCustomizerSource: Observable<PortfolioItemCustomizer>
    ): PortfolioModel

    fun createPortfolioWithQuotesPriceModel(
        symbol: String,
        portfolioSettingsModel: PortfolioSettingsModel,
        itemCustomizerSource: Observable<PortfolioItemCustomizer>
    ): PortfolioModel

    /**
     * These overloads build a model straight from a data source stream, either without or with a
     * separate customizer stream.
     */
    fun create(pdsObs: Observable<PortfolioDataSource>): PortfolioModel
    fun create(
        pdsObs: Observable<PortfolioDataSource>,
        picObs: Observable<PortfolioItemCustomizer>
    ): PortfolioModel
}
