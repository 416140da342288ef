/*
 * Declares what a chart screen needs: chart data, portfolio, instrument, a multi-quote stream and
 * a trace name, plus calls to start and stop chart and portfolio loading.
 */
package com.fenvetro.dxmarket.client.ui.chart

import com.fenvetro.dxmarket.client.session.objects.MultiQuoteDetailsResponse
import com.fenvetro.dxmarket.client.ui.chart.portfolio.PortfolioModel
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel

import io.reactivex.Observable

interface BaseChartModel {
    val chartDataModel: ChartDataModel
    val chartLoadingTraceName: String
    val instrument: String
    val multiQuotesObservable: Observable<MultiQuoteDetailsResponse>
    val portfolioModel: PortfolioModel
    fun clearChartAndPortfolio()
    fun fetchChartAndPortfolio()
}
