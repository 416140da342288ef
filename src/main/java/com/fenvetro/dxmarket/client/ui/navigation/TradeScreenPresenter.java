/*
 * Declares the actions a trade screen can ask for: going back, chart, indicator and notification
 * settings, and moving to the home, positions, alerts, add-alert and deposit screens.
 */
package com.fenvetro.dxmarket.client.ui.navigation;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel;
import com.fenvetro.dxmarket.client.ui.chart.settings.PortfolioSettingsModel;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel;

import org.jetbrains.annotations.NotNull;

public interface TradeScreenPresenter {
    void goBack();

    /**
     * Both arguments are marked not null here, unlike the chart settings and fullscreen chart
     * methods below.
     */
    void openIndicatorsSettings(@NotNull OrderEditorDataHolder dataHolder, @NotNull TradeChartModel tradeChartModel);

    void openChartSettings(ChartDataModel dataModel, PortfolioSettingsModel portfolioSettingsModel);

    void openFullscreenChart(OrderEditorDataHolder dataHolder, TradeChartModel tradeChartModel,
                             int activeIndicatorId);

    void openNotificationSettings();

    void openHomeScreen();

    void openPositions();

    void openAlertsListScreen();

    /**
     * Takes a bare instrument, whereas TradeScreenNavigator.openAddAlertScreen takes an
     * AlertEditorScreenModel.
     */
    void openAddAlertScreen(InstrumentTO instrument);

    void openDeposit();
}
