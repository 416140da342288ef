/*
 * Shows the signal chart widget and ties it to a shared BaseChartModel through the controller
 * lifecycle. onStart builds the ChartViewHolder and registers it as a chart state listener.
 * onResume starts the fetch and subscribes to the quote, customizer and portfolio streams. onPause
 * clears the model's chart and portfolio, and onStop drops the portfolio and unregisters the
 * holder. Because the holder only exists after onStart, any method that touches it relies on
 * onStart having run first.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal.chart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenvetro.dxmarket.client.model.chart.impl.LiveObjectMultiChartSource
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemCustomizer
import com.fenvetro.dxmarket.client.session.objects.MultiQuoteDetailsResponse
import com.fenvetro.dxmarket.client.ui.chart.BaseChartModel
import com.fenvetro.dxmarket.client.ui.chart.PortfolioConsumer
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultIndieProvider
import com.fenvetro.dxmarket.client.ui.generic.controller.IndieViewController
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.quote.details.ChartViewHolder
import com.fenvetro.dxmarket.client.ui.quote.details.event.ChartViewDataSourceRequestEvent
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.ControllerLifecycleDebugLog
import com.fenvetro.dxmarket.library.R

class SignalChartViewController(
    context: ControllerHost,
    private val screenModel: BaseChartModel
) : IndieViewController(context), PortfolioConsumer {

    /**
     * Lateinit, assigned in onStart, so reading it before onStart throws.
     */
    private lateinit var chartViewHolder: ChartViewHolder

    private val chartDataSource = LiveObjectMultiChartSource()

    /**
     * Fills a ChartViewDataSourceRequestEvent in place with this controller's own multi-chart
     * source and the model's current portfolio source, then returns true to mark the event as
     * handled.
     */
    private val processor: UIEventProcessor = object : UIEventProcessor {

        override fun process(event: ChartViewDataSourceRequestEvent): Boolean {
            event.apply {
                dataSource = chartDataSource
                portfolioDataSource = screenModel.chartDataModel.portfolioDataSource
            }
            return true
        }
    }

    override fun createViewImpl(inflater: LayoutInflater, rootView: ViewGroup?): View {
        return inflater.inflate(R.layout.signal_chart_widget_layout, rootView, false)
    }

    /**
     * Events the processor does not claim fall through to the parent controller's handling.
     */
    override fun onEvent(event: UIEvent): Boolean =
        event.processBy(processor) || super.onEvent(event)

    override fun onPause() {
        super.onPause()
        screenModel.clearChartAndPortfolio()
    }

    override fun onResume() {
        super.onResume()
        screenModel.fetchChartAndPortfolio()
        // The trace is keyed by the model's trace name and instrument; stop is called inside the
        // quote subscription, so it runs on every quote update, not only the first.
        val trace = app.dxTraceProvider
            .getDxTrace(screenModel.chartLoadingTraceName, mapOf("instrument" to screenModel.instrument))
        trace.start()
        addRxSubscription(screenModel.multiQuotesObservable) { info: MultiQuoteDetailsResponse ->
            chartViewHolder.setDataFromUpdate(info)
            trace.stop()
        }
        addRxSubscription(screenModel.portfolioModel.observeCustomizer()) {
            setPortfolioCustomizer(it)
        }
        addRxSubscription(screenModel.portfolioModel.observePortfolio()) {
            updatePortfolio(it)
        }
    }

    override fun onStart() {
        chartViewHolder = ChartViewHolder(context, view, this, screenModel.chartDataModel)
        screenModel.chartDataModel.addChartStateListener(chartViewHolder)
    }

    override fun onStop() {
        // Clears the model's portfolio source through updatePortfolio, which only acts if
        // isStarted() still holds at this point; the holder is unregistered after that.
        updatePortfolio(null)
        screenModel.chartDataModel.removeChartStateListener(chartViewHolder)
    }

    override fun setPortfolioCustomizer(portfolioCustomizer: PortfolioItemCustomizer) {
        chartViewHolder.setPortfolioCustomizer(portfolioCustomizer)
    }

    override fun updatePortfolio(newPortfolioDataSource: PortfolioDataSource?) {
        // Before onStart the holder does not exist, so a call made while not started only logs and
        // leaves the model's portfolio source unchanged.
        if (isStarted()) {
            screenModel.chartDataModel.portfolioDataSource = newPortfolioDataSource
            chartViewHolder.updatePortfolio()
        } else {
            LandabexLogger.log(
                ControllerLifecycleDebugLog(
                    SignalChartViewController::class.java.name,
                    "Called updatePortfolio() on not started ChartViewController"
                )
            )
        }
    }

    override fun getIndieProvider(): DefaultIndieProvider = DefaultIndieProvider()
}
