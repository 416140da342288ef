package com.fenvetro.dxmarket.client.ui.navigation;

import com.fenvetro.dxmarket.client.ui.alert.edit.AlertEditorScreenModel;
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel;
import com.fenvetro.dxmarket.client.ui.chart.settings.PortfolioSettingsModel;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder;
import com.fenvetro.dxmarket.client.ui.position.net.pending.info.OrderInfoModel;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel;
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentModel;

/**
 * Navigates screens related to trading.
 */
public interface TradeScreenNavigator {

    // go one screen back in stack
    void goBack();

    // open screen to add new alert
    void openAddAlertScreen(AlertEditorScreenModel source);

    /**
     * Both the order editor data and the chart model are forwarded to the indicators settings
     * screen.
     */
    void openIndicatorsSettings(OrderEditorDataHolder dataHolder, TradeChartModel tradeChartModel);

    void openChartSettings(ChartDataModel dataModel, PortfolioSettingsModel portfolioSettingsModel);

    /**
     * activeIndicatorId is passed as a plain int; this interface puts no range on it.
     */
    void openFullscreenChart(OrderEditorDataHolder dataHolder, TradeChartModel tradeChartModel,
                             int activeIndicatorId);

    void openSearch(SearchInstrumentModel dataModel);

    void openNotificationSettings();

    /**
     * The order and its info model are passed to the screen together.
     */
    void openOrderInfo(ComposedOrder order, OrderInfoModel dataModel);

    /**
     * Called when the alert created from the trade screen is done: leaves the alert editor and
     * returns to the trade screen of the instrument.
     */
    default void switchInstrument() {
        goBack();
    }
}
