/*
 * Builds the models that the trade screen and its related alert and chart screens use, passing
 * each one the application, app data provider and portfolio model factory injected through the
 * constructor. The two trade tab methods create a TradeTabModelImpl with an order editor
 * navigation from createOrderEditorNavigation and a portrait chart settings navigator bound to the
 * current activity. Alert models are anonymous subclasses whose finish hook runs a callback from
 * the caller. Fullscreen chart models reuse the data and portfolio objects of an existing portrait
 * chart model.
 */
package com.fenvetro.dxmarket.client.ui.navigation.trade

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.alert.edit.AlertEditorScreenPresenter
import com.fenvetro.dxmarket.client.ui.alert.edit.model.CreateAlertScreenModel
import com.fenvetro.dxmarket.client.ui.chart.ChartModelImpl
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorNavigation
import com.fenvetro.dxmarket.client.ui.chart.settings.PortfolioSettingsModelImpl
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.navigation.TradeScreenPresenter
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModelImpl
import com.fenvetro.dxmarket.client.ui.quote.study.navigation.DumbChartSettingsNavigator
import com.fenvetro.dxmarket.client.ui.quote.study.navigation.PortraitChartSettingsNavigator
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabModel
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.TradeSource
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.TradeTabModelImpl

import javax.inject.Inject

/**
 * Open, so subclasses can override its non-final members; all four injected dependencies are
 * exposed as public read-only properties.
 */
open class BaseTradeScreenModelFactory @Inject constructor(
    val app: DXMarketApplication,
    val appDataProvider: AppDataProvider,
    val portfolioModelFactory: PortfolioModelFactory,
    val controllerHost: ControllerHost
) : TradeScreenModelFactory {
    /**
     * Creates the trade tab model with false as the fifth argument. A current activity must exist
     * at call time, because the !! on currentActivity throws a NullPointerException when it is
     * null. A new order editor navigation and a new chart settings navigator are built on every
     * call.
     */
    override fun createDefaultTradeModel(
        presenter: TradeScreenPresenter,
        instrumentTO: InstrumentTO?,
        tradeSource: TradeSource?
    ): TradeTabModel =
        TradeTabModelImpl(
            app,
            presenter,
            instrumentTO,
            true,
            false,
            appDataProvider,
            createOrderEditorNavigation(presenter),
            portfolioModelFactory,
            tradeSource,
            PortraitChartSettingsNavigator(ActivityControllerHost(app.activityNavigator.currentActivity!!))
        )

    /**
     * Built the same way as createDefaultTradeModel, except that the fifth argument is true, so
     * the two methods differ only in that flag.
     */
    override fun createTradeModelWithSelectedInsurance(
        presenter: TradeScreenPresenter,
        instrumentTO: InstrumentTO?,
        tradeSource: TradeSource?
    ): TradeTabModel =
        TradeTabModelImpl(
            app,
            presenter,
            instrumentTO,
            true,
            true,
            appDataProvider,
            createOrderEditorNavigation(presenter),
            portfolioModelFactory,
            tradeSource,
            PortraitChartSettingsNavigator(ActivityControllerHost(app.activityNavigator.currentActivity!!))
        )

    /**
     * Returns an OrderEditorNavigation that forwards every request to the given presenter, so the
     * order editor can open chart screens without holding the presenter type.
     */
    fun createOrderEditorNavigation(tradeScreenPresenter: TradeScreenPresenter): OrderEditorNavigation {
        val userPreferences = appDataProvider.userPreferences
        // One settings model is made per navigation object, from the chart preferences read at
        // this call, and every openChartSettings call on the returned object reuses it.
        val portfolioSettingsModel = PortfolioSettingsModelImpl(userPreferences.chartPrefs)
        return object : OrderEditorNavigation {
            override fun openChartSettings(chartModel: ChartDataModel) =
                tradeScreenPresenter.openChartSettings(chartModel, portfolioSettingsModel)

            override fun openIndicatorsSettings(dataHolder: OrderEditorDataHolder, chartModel: TradeChartModel) =
                tradeScreenPresenter.openIndicatorsSettings(dataHolder, chartModel)

            // The landscape request maps to the presenter's fullscreen chart, and the orientation
            // value is passed through unchanged.
            override fun openLandscapeChart(
                dataHolder: OrderEditorDataHolder,
                chartModel: TradeChartModel,
                orientation: Int
            ) = tradeScreenPresenter.openFullscreenChart(dataHolder, chartModel, orientation)
        }
    }

    /**
     * The anonymous subclass overrides only onFinish, so the caller learns that alert creation
     * finished through the Runnable instead of by subclassing.
     */
    override fun createCreateAlertScreenModel(
        instrument: Instrument,
        presenter: AlertEditorScreenPresenter,
        onCreateAlertFinished: Runnable
    ): CreateAlertScreenModel = object : CreateAlertScreenModel(app, instrument, presenter, appDataProvider) {
        override fun onFinish() = onCreateAlertFinished.run()
    }

    /**
     * Takes the same chart data and portfolio model instances from the portrait model instead of
     * building new ones. It gets its own studies list, built for the current account with a
     * DumbChartSettingsNavigator, and passes true as the last constructor argument.
     */
    override fun createFullscreenChartModel(portraitChartModel: TradeChartModel): TradeChartModel =
        ChartModelImpl(
            portraitChartModel.chartDataModel,
            portraitChartModel.portfolioModel,
            StudiesListModelImpl(
                app,
                appDataProvider.currentAccount,
                appDataProvider.userPreferences.accountPreferences,
                DumbChartSettingsNavigator(),
                appDataProvider
            ),
            true
        )
}
