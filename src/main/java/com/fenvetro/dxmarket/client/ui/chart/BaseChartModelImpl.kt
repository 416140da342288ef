/*
 * Connects a chart data model to the transport: fetching loads chart settings, attaches a
 * parameter requester keyed by the chart data id and requests a change, while clearing removes
 * those parameters and the relogin subscription.
 */
package com.fenvetro.dxmarket.client.ui.chart

import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.objects.MultiQuoteDetailsResponse
import com.fenvetro.dxmarket.client.ui.chart.portfolio.PortfolioModel
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

open class BaseChartModelImpl(
    override val instrument: String,
    override val portfolioModel: PortfolioModel, override val chartDataModel: ChartDataModel, override val chartLoadingTraceName: String,
    private val transportApi: RxTransportApi,
    private val reloginObservable: Observable<Unit>
): BaseChartModel {
    /**
     * Set by fetchChartAndPortfolio and released by clearChartAndPortfolio.
     */
    private var disposable : Disposable? = null

    override fun clearChartAndPortfolio() {
        transportApi.removeChartParams(chartDataModel.chartDataId)
        disposable?.dispose()
        disposable = null
    }

    override fun fetchChartAndPortfolio() {
        chartDataModel.loadChartSettings()

        val requester = transportApi.chartChangeParamsRequester(chartDataModel.chartDataId)

        chartDataModel.params.setChartRequester(requester)
        // Sends the first parameter request right away; later relogins only reattach the requester
        // and do not call requestChange.
        chartDataModel.params.requestChange()

        // Reattach the requester after every relogin
        disposable = reloginObservable.subscribe {
            chartDataModel.params.setChartRequester(requester)
        }
    }

    /**
     * Read once from the transport when the model is built.
     */
    override val multiQuotesObservable: Observable<MultiQuoteDetailsResponse> = transportApi.multiQuoteDetails
}
