/*
 * Assembles everything the trade tab needs for one instrument and exposes it through
 * TradeTabModel. The constructor wires a chart data model and a studies list into an
 * OrderEditorChartModelImpl and wraps that in TradeTabDataModelImpl. It then reads the same chart
 * model back through getData() to build the TradeChartModelImpl, so the data object must exist
 * before the chart model is created. Navigation goes through the TradeScreenPresenter, and the
 * TradeSource decides whether the signal-specific referrer tagging and issue logging apply.
 */
package com.fenvetro.dxmarket.client.ui.trade.controller.impl;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorRefererEnum;
import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelConfiguration;
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderEditorParameters;
import com.fenvetro.dxmarket.client.model.order.base.dynamic.DynamicOrder;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData;
import com.fenvetro.dxmarket.client.ui.chart.BaseTradeChartModel;
import com.fenvetro.dxmarket.client.ui.chart.ChartModelImpl;
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModelImpl;
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorChartModelImpl;
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorNavigation;
import com.fenvetro.dxmarket.client.ui.navigation.TradeScreenPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.trade.PortfolioModelFactory;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorModelWrapper;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel;
import com.fenvetro.dxmarket.client.ui.quote.details.TradeChartDataModelImpl;
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModelImpl;
import com.fenvetro.dxmarket.client.ui.quote.study.navigation.ChartSettingsNavigator;
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabModel;
import com.fenvetro.dxmarket.client.util.log.LandabexLogger;
import com.fenvetro.dxmarket.client.util.log.events.impl.signal.SignalOrderIssueLog;

import io.reactivex.Observable;

import kotlin.Unit;

public class TradeTabModelImpl implements TradeTabModel {

//Fields
    private final Data data;
    private final BaseTradeChartModel chartModel;
    private final ToolbarModel toolbarModel;
    private final TradeScreenPresenter tradeScreenPresenter;
    /**
     * Only returned by isExpandAvaProtect; it decides whether the AvaProtect section starts
     * expanded.
     */
    private final boolean expandAvaProtectByDefault;
    private final TradeConfirmationModel confirmationModel;
    /**
     * Origin of the trade screen; only TradeSource.SIGNAL changes behaviour, in checkReferrer and
     * logOrderIssuing.
     */
    private final TradeSource source;

//Constructor
    public TradeTabModelImpl(DXMarketApplication context,
            TradeScreenPresenter tradeScreenPresenter,
            InstrumentTO instrument,
            boolean isChartVisibleByDefault,
            boolean expandAvaProtectByDefault,
            AppDataProvider appDataProvider,
            OrderEditorNavigation orderEditorNavigation,
            PortfolioModelFactory portfolioModelFactory,
            TradeSource source,
            ChartSettingsNavigator chartSettingsNavigator) {
        this.tradeScreenPresenter = tradeScreenPresenter;
        this.expandAvaProtectByDefault = expandAvaProtectByDefault;
        this.source = source;

        // Built from the current account and its preferences, then set to the instrument's symbol
        // before it is handed to the chart models.
        ChartDataModel chartDataModel = new TradeChartDataModelImpl(
                context,
                appDataProvider.getEventProcessor(),
                appDataProvider.getCurrentAccount(),
                appDataProvider.getUserPreferences().getAccountPreferences());
        StudiesListModelImpl studiesListModel = new StudiesListModelImpl(
                context,
                appDataProvider.getCurrentAccount(),
                appDataProvider.getUserPreferences().getAccountPreferences(),
                chartSettingsNavigator, appDataProvider);
        chartDataModel.setInstrument(instrument.getSymbol());

        // The inner ChartModelImpl gets a portfolio model created from Observable.empty(), which
        // completes without emitting, while the dynamic-order portfolio model is passed to the
        // editor chart model separately.
        OrderEditorChartModelImpl clModel = new OrderEditorChartModelImpl(
                context,
                appDataProvider.getCurrentAccount(),
                appDataProvider.getUserPreferences(),
                new ChartModelImpl(chartDataModel,
                    portfolioModelFactory.create(Observable.empty()),
                    studiesListModel,
                    true),
                portfolioModelFactory.createDynamicOrderPortfolioModel(context),
                orderEditorNavigation,
                portfolioModelFactory);
        // Must be assigned before chartModel, because the chart model below reads the chart data
        // model through getData().
        data = new TradeTabDataModelImpl(
                appDataProvider.getUserData(),
                instrument,
                clModel,
                appDataProvider);
        toolbarModel = new TradeTabToolbarModelImpl(
                context,
                tradeScreenPresenter,
                instrument,
                isChartVisibleByDefault,
                appDataProvider);
        // Reuses clModel through getData().getChartDataModel(), so the tab chart and the data
        // object share one chart model instance.
        chartModel = new TradeChartModelImpl(
                getData().getChartDataModel(), "trade_screen_chart",
                appDataProvider.getRxApi(),
                appDataProvider.getReloginObservable());
        // Opens the deposit screen when requested from the confirmation
        confirmationModel = new TradeConfirmationModelImpl(
                false,
                () -> {
                    // Returns Unit.INSTANCE because the callback implements a Kotlin function type
                    // that returns Unit.
                    tradeScreenPresenter.openDeposit();
                    return Unit.INSTANCE;
                },
                appDataProvider.getUserData());
    }
//ApiMethods

    @Override
    public void checkReferrer(OrderEditorModelWrapper editorModelWrapper) {
            // Only signal-originated trades tag the editor parameters with the SIGNAL referer. The
            // cast requires the parameters holder to be a BaseOrderEditorParameters, otherwise it
            // throws ClassCastException.
            if (source == TradeSource.SIGNAL) {
                ((BaseOrderEditorParameters) editorModelWrapper.getParametersHolder()).setReferer(OrderEditorRefererEnum.SIGNAL);
            }
    }

    @Override
    public void close() {
        // Closing the tab is handed entirely to the presenter's back navigation.
        tradeScreenPresenter.goBack();
    }

    @Override
    public BaseTradeChartModel getChartModel() {
        return chartModel;
    }

    @Override
    public TradeConfirmationModel getConfirmationModel() {
        return confirmationModel;
    }

    @Override
    public Data getData() {
        return data;
    }

    @Override
    public ToolbarModel getToolbarModel() {
        return toolbarModel;
    }

    @Override
    public boolean isExpandAvaProtect() {
        return expandAvaProtectByDefault;
    }

    @Override
    public void logOrderIssuing(OrderEditorModelWrapper editorModelWrapper) {
        if (source == TradeSource.SIGNAL) {
            OrderData orderData = editorModelWrapper.getOrderData();
            // Only DynamicOrder data is logged; other order types from a signal source produce no
            // log entry.
            if (orderData instanceof DynamicOrder) {
                // The instrument name comes from the confirmation model's position data and falls
                // back to an empty string when none is set. getPositionData() is called twice,
                // once for the null check and once for the symbol.
                LandabexLogger.log(
                        getSignalLog(
                                (DynamicOrder) orderData,
                                editorModelWrapper.getInitialConfiguration(),
                                confirmationModel.getPositionData() == null ? "" :
                                        confirmationModel.getPositionData().getSymbol()));
            }
        }
    }

    @Override
    public void openIndicatorsSettings(OrderEditorDataHolder editorDataHolder) {
        // Both chart actions go to the chart model held in data, together with the app data
        // provider it needs.
        getData().getChartDataModel().openIndicatorsSettings(editorDataHolder, data.getAppDataProvider());
    }

    @Override
    public void openLandscapeChart(OrderEditorDataHolder editorDataHolder, int orderType) {
        // orderType is forwarded unchanged to the landscape chart.
        getData().getChartDataModel().openLandscapeChart(editorDataHolder, data.getAppDataProvider(), orderType);
    }

//Private
    private SignalOrderIssueLog getSignalLog(DynamicOrder orderData,
            OrderEditorModelConfiguration editorModelConfiguration,
            String instrumentName) {
        // User data is read from the app data provider at logging time, not taken from the
        // AvaProtect snapshot that TradeTabDataModelImpl made at construction.
        UserData userData = data.getAppDataProvider().getUserData();
        return new SignalOrderIssueLog(SignalOrderIssueLog.Companion.signalIssueLogBuilder(
                                                orderData,
                                                editorModelConfiguration,
                                                instrumentName,
                                                userData));
    }
}
