/*
 * Supplies the shared part of a chart data model: it builds chart params through the application's
 * vendor factory and passes their data-state changes on to every registered ChartStateListener.
 * Subclasses supply saving, restoring, chart settings and the event processor. Property
 * initializers run in declaration order while the object is constructed, and the listener list
 * relies on that order.
 */
package com.fenvetro.dxmarket.client.ui.quote.details

import android.os.Bundle

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.model.chart.portfolio.DefaultPortfolioDataSource
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartParamsFacade
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartParamsProviderFacade
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartParamsWithoutIndicatorsFacade

abstract class BaseChartDataModel(
    private val app: DXMarketApplication
) : ChartDataModel {

    abstract override fun restore(bundle: Bundle)

    @Suppress("Deprecation")
    override var portfolioDataSource: PortfolioDataSource? =
        DefaultPortfolioDataSource()
        set(value) {
            // Null is replaced with a fresh DefaultPortfolioDataSource, so after construction the
            // getter never returns null despite the nullable type.
            field = value ?: DefaultPortfolioDataSource()
        }

    abstract override fun save(): Bundle

    abstract override fun saveChartSettings()

    private fun createChartParamsFacade(): ChartParamsProviderFacade {
        // Of all the ChartParamsListener callbacks, only dataStateChanged is handled here, and it
        // notifies listeners in the order they were added.
        val params = app.vendorFactory.newChartParams(app, object : EmptyChartParamsListener {
            override fun dataStateChanged() {
                chartStateListeners.forEach(ChartDataModel.ChartStateListener::onChartStateChanged)
            }
        })
        // params!! throws a NullPointerException if the factory returns null.
        val paramsFacade = ChartParamsFacade(params!!)
        return ChartParamsWithoutIndicatorsFacade(paramsFacade)
    }

    // Инициализируется до params, слушатель которого обращается к списку
    private var chartStateListeners: MutableList<ChartDataModel.ChartStateListener> = ArrayList()

    /**
     * Computed once from hashCode() in the base constructor, before any subclass initializer has
     * run.
     */
    override val chartDataId: String = hashCode().toString()
    override val params = createChartParamsFacade()

    abstract override val eventProcessor: AndroidEventProcessor

    abstract override fun loadChartSettings()

    override fun addChartStateListener(listener: ChartDataModel.ChartStateListener) {
        // Duplicates are kept, so a listener added twice is notified twice; remove takes out only
        // the first occurrence.
        chartStateListeners.add(listener)
    }

    override fun removeChartStateListener(listener: ChartDataModel.ChartStateListener) {
        chartStateListeners.remove(listener)
    }

    /**
     * Chart settings are loaded before the new symbol is assigned, and the data state is set only
     * after that.
     */
    override fun setInstrument(symbol: String) {
        loadChartSettings()
        params.instrument = symbol
        params.setDataState(2)
    }
}
