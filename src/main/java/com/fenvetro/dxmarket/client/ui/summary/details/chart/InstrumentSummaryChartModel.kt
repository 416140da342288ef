/*
 * Declares the model behind the instrument summary chart. It re-states the trade chart model's
 * data, quote, portfolio and study members, and adds user preferences and a clear step that the
 * screen's owner calls when it is finished with the chart.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.chart

import com.fenvetro.dxmarket.client.session.objects.MultiQuoteDetailsResponse
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor
import com.fenvetro.dxmarket.client.ui.chart.BaseTradeChartModel
import com.fenvetro.dxmarket.client.ui.chart.portfolio.PortfolioModel
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel
import io.reactivex.Observable

interface InstrumentSummaryChartModel : BaseTradeChartModel {

    /**
     * The view controller reads this to build its tooltip manager, so an implementation must be
     * able to supply it while the controller is being constructed.
     */
    val userPreferences: UserPreferences

    override val isSettingsAvailable: Boolean

    override val chartDataModel: ChartDataModel
    override val chartLoadingTraceName: String
    override val eventProcessor: AndroidEventProcessor
    override val instrument: String
    override val multiQuotesObservable: Observable<MultiQuoteDetailsResponse>
    override val portfolioModel: PortfolioModel
    override val studiesListModel: StudiesListModel

    override fun fetchChartAndPortfolio()
    override fun clearChartAndPortfolio()

    /**
     * Called from the view controller's onDestroy. In the implementation it empties the quoted
     * instrument list that was set at construction.
     */
    fun clear()
}
