/*
 * Handles trade-screen navigation by delegating each call to the HomeScreenNavigator it is given.
 * Five of the methods call the home navigator's method of the same name, adding an alert goes to
 * its edit-alert screen, and the fullscreen chart and notification settings go through the home
 * navigator's AppNavigator. The ControllerHost is used only to look up data holders through the
 * activity helper.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.navigator;

import com.fenvetro.dxmarket.client.conf.data.DataHolder;
import com.fenvetro.dxmarket.client.ui.alert.edit.AlertEditorScreenModel;
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel;
import com.fenvetro.dxmarket.client.ui.chart.settings.PortfolioSettingsModel;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator;
import com.fenvetro.dxmarket.client.ui.navigation.TradeScreenNavigator;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder;
import com.fenvetro.dxmarket.client.ui.position.net.pending.info.OrderInfoModel;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel;
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentModel;

public class TradeScreenNavigatorImpl implements TradeScreenNavigator {

    private final HomeScreenNavigator homeScreenNavigator;
    private final ControllerHost context;

    public TradeScreenNavigatorImpl(ControllerHost context, HomeScreenNavigator homeScreenNavigator) {
        this.homeScreenNavigator = homeScreenNavigator;
        this.context = context;
    }

    /**
     * The cast to H is unchecked because generics are erased, so the id must map to a holder of
     * class clazz; otherwise the caller gets a ClassCastException at the point where it assigns
     * the result.
     */
    public <H extends DataHolder> H getDataHolder(Class<H> clazz, Object id) {
        return (H) context.getActivity().getActivityHelper().getDataHolder(clazz, id);
    }

    @Override
    public void goBack() {
        // The interface's default switchInstrument also ends here, because it just calls goBack.
        homeScreenNavigator.goBack();
    }

    @Override
    public void openAddAlertScreen(AlertEditorScreenModel source) {
        // Adding an alert reuses the home navigator's alert editor; this path always passes true
        // as the flag.
        homeScreenNavigator.openEditAlertScreen(source, true);
    }

    @Override
    public void openIndicatorsSettings(OrderEditorDataHolder dataHolder, TradeChartModel tradeChartModel) {
        homeScreenNavigator.openIndicatorsSettings(dataHolder, tradeChartModel);
    }

    @Override
    public void openChartSettings(ChartDataModel dataModel, PortfolioSettingsModel portfolioSettingsModel) {
        homeScreenNavigator.openChartSettings(dataModel, portfolioSettingsModel);
    }

    @Override
    public void openFullscreenChart(
            OrderEditorDataHolder dataHolder,
            TradeChartModel tradeChartModel,
            int activeIndicatorId) {
        // Skips the home navigator's own methods and calls its AppNavigator directly, passing all
        // three arguments through unchanged.
        homeScreenNavigator.getAppNavigator().openFullscreenChart(dataHolder, tradeChartModel, activeIndicatorId);
    }

    @Override
    public void openSearch(SearchInstrumentModel dataModel) {
        homeScreenNavigator.openSearch(dataModel);
    }

    @Override
    public void openNotificationSettings() {
        homeScreenNavigator.getAppNavigator().openNotificationSettings();
    }

    @Override
    public void openOrderInfo(ComposedOrder composedOrder, OrderInfoModel dataModel) {
        homeScreenNavigator.openOrderInfo(composedOrder, dataModel);
    }
}
