/*
 * Routes trade-screen user actions either to the home-screen presenter or to the trade-screen
 * navigator, keeping no state beyond the three references set in its constructor. Home, positions,
 * alerts list and deposit go through HomeScreenPresenter. Fullscreen chart, add-alert,
 * notification, chart and indicator settings screens and back navigation go through the navigator.
 * For the fullscreen chart and the add-alert screen, it first asks TradeScreenModelFactory for a
 * model and then hands that model to the navigator.
 */
package com.fenvetro.dxmarket.client.ui.navigation.trade;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel;
import com.fenvetro.dxmarket.client.ui.chart.settings.PortfolioSettingsModel;
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.TradeScreenNavigator;
import com.fenvetro.dxmarket.client.ui.navigation.TradeScreenPresenter;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public class TradeScreenPresenterImpl implements TradeScreenPresenter {

    private final HomeScreenPresenter homeScreenPresenter;
    private final TradeScreenNavigator navigator;
    private final TradeScreenModelFactory tradeScreenModelFactory;

    public TradeScreenPresenterImpl(HomeScreenPresenter homeScreenPresenter, TradeScreenModelFactory tradeScreenModelFactory, TradeScreenNavigator navigator) {
        this.homeScreenPresenter = homeScreenPresenter;
        this.navigator = navigator;
        this.tradeScreenModelFactory = tradeScreenModelFactory;
    }

    @Override
    public void openHomeScreen() {
        homeScreenPresenter.openHomeScreen();
    }

    @Override
    public void openFullscreenChart(@NotNull OrderEditorDataHolder orderEditorDataHolder, @NotNull TradeChartModel fromChartModel, int pageIndex) {
        // The fullscreen screen receives a model built from the current chart model by the
        // factory, not the current model itself.
        navigator.openFullscreenChart(orderEditorDataHolder, tradeScreenModelFactory.createFullscreenChartModel(fromChartModel), pageIndex);
    }

    @Override
    public void openPositions() {
        homeScreenPresenter.openPositions();
    }

    @Override
    public void openAlertsListScreen() {
        // The alerts list goes through HomeScreenPresenter.openAlerts, while adding an alert below
        // goes through the navigator.
        homeScreenPresenter.openAlerts();
    }

    @Override
    public void openAddAlertScreen(@Nullable InstrumentTO instrument) {
        // The nullable instrument is converted to a session Instrument before the factory call.
        // navigator::goBack and navigator::switchInstrument fill the presenter and Runnable
        // parameters of createCreateAlertScreenModel.
        navigator.openAddAlertScreen(tradeScreenModelFactory.createCreateAlertScreenModel(
                MobtrExtKt.toInstrument(instrument), navigator::goBack, navigator::switchInstrument));
    }

    @Override
    public void openNotificationSettings() {
        navigator.openNotificationSettings();
    }

    @Override
    public void openDeposit() {
        // The callback does nothing but return Unit, so no follow-up action runs when the deposit
        // flow invokes it.
        homeScreenPresenter.openDeposit(() -> Unit.INSTANCE);
    }

    @Override
    public void openChartSettings(@NotNull ChartDataModel chartDataModel, @Nullable PortfolioSettingsModel portfolioSettingsModel) {
        navigator.openChartSettings(chartDataModel, portfolioSettingsModel);
    }

    @Override
    public void goBack() {
        navigator.goBack();
    }

    @Override
    public void openIndicatorsSettings(@NonNull OrderEditorDataHolder orderEditorDataHolder, @NonNull TradeChartModel fromChartModel) {
        // Unlike openFullscreenChart, the chart model is forwarded as is, without going through
        // the factory.
        navigator.openIndicatorsSettings(orderEditorDataHolder, fromChartModel);
    }
}
