/*
 * Builds the edit order screen as a composite of child controllers, each registered under a view
 * id: the chart, the confirmation panel, and the take profit/stop loss, valid until and order
 * header sections. Lifecycle callbacks bind the shared custom keyboard to this screen. onStart
 * fetches it, and onResume subscribes to validation updates that toggle its send button and routes
 * its send click to issuing the order. onPause undoes both. The chart's fullscreen and settings
 * actions are forwarded to the order editor chart model along with the editor data holder.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.order;

import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.listeners.EmptyOrderEditorListener;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.chart.ChartTooltipManager;
import com.fenvetro.dxmarket.client.ui.chart.ChartTooltipView;
import com.fenvetro.dxmarket.client.ui.chart.ChartViewController;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.DataHolderProxyProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.info.DefaultTPSLInfoConfigurationImpl;
import com.fenvetro.dxmarket.client.ui.generic.info.TPSLStringProvider;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.EditConfirmationPanelViewController;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.BaseContentOrderEditorViewController;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.CompositeOrderEditorContentViewController;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.order.info.EditOrderInfoHeaderViewController;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.tpsl.TakeProfitStopLossViewController;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel;
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartToolsNavigation;
import com.fenvetro.dxmarket.client.ui.trade.utils.CurrencyProvider;
import com.fenvetro.dxmarket.client.ui.widgets.input.CustomKeyboard;
import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.client.util.ViewExtKt;
import com.fenvetro.dxmarket.library.R;

import java.util.HashMap;
import java.util.Map;

public class OrderContentOrderEditorViewController extends CompositeOrderEditorContentViewController {

    private final EditOrderContentModel editOrderContentModel;
    private final AppDataProvider appDataProvider;
    private final ChartViewController chartViewController;
    private final ChartTooltipManager tooltipManager;

    /**
     * Built for OrderEditorDataHolder and tried before the superclass in onEvent.
     */
    private final UIEventProcessor proxyProcessor;

    private final TakeProfitStopLossViewController takeProfitStopLossViewController;

    /**
     * Assigned in onStart from the context, so onResume and onPause rely on onStart having run
     * first.
     */
    private CustomKeyboard customKeyboard;

    public OrderContentOrderEditorViewController(ControllerHost host, EditOrderContentModel editOrderContentModel, AppDataProvider appDataProvider, CurrencyProvider currencyProvider) {
        super(host);
        proxyProcessor = new DataHolderProxyProcessor(OrderEditorDataHolder.class, this, getPerformer(), this);
        this.editOrderContentModel = editOrderContentModel;
        this.appDataProvider = appDataProvider;
        // The chart controller must be stored before initialize runs, because
        // buildViewControllersMap reads this field.
        chartViewController = new ChartViewController(host, editOrderContentModel.getChartModel(), createChartToolsNavigation(), false);

        TPSLStringProvider takeProfitInfoStringProvider = new TPSLStringProvider(host.getActivity(), R.string.take_profit_info_title, R.string.edit_order_take_profit_info);
        TPSLStringProvider stopLossInfoStringProvider = new TPSLStringProvider(host.getActivity(), R.string.stop_loss_info_title, R.string.edit_order_stop_loss_info);
        DefaultTPSLInfoConfigurationImpl tpslConfiguration = new DefaultTPSLInfoConfigurationImpl(takeProfitInfoStringProvider, stopLossInfoStringProvider);
        // Stored before initialize for the same reason: buildOrderEditorViewControllersMap puts
        // this field into its map.
        takeProfitStopLossViewController = new TakeProfitStopLossViewController(host, tpslConfiguration, appDataProvider, currencyProvider);

        // Both maps are keyed by view id. The first holds plain view controllers and the second
        // holds order editor content controllers.
        initialize(buildViewControllersMap(host), buildOrderEditorViewControllersMap(host));
        tooltipManager = new ChartTooltipManager(appDataProvider.getUserPreferences());
    }

    private Map<Integer, BaseContentOrderEditorViewController> buildOrderEditorViewControllersMap(ControllerHost host) {
        Map<Integer, BaseContentOrderEditorViewController> map = new HashMap<>();
        map.put(R.id.take_profit_stop_loss_layout, takeProfitStopLossViewController);
        map.put(R.id.valid_until_section, new ValidUntilViewController(host));
        map.put(R.id.order_header_layout, new EditOrderInfoHeaderViewController(host, appDataProvider));
        return map;
    }

    private Map<Integer, ViewController> buildViewControllersMap(ControllerHost host) {
        Map<Integer, ViewController> viewControllerMap = new HashMap<>();
        viewControllerMap.put(R.id.chart_view_controller_layout, chartViewController);
        viewControllerMap.put(
            R.id.edit_order_confirmation_panel,
            new EditConfirmationPanelViewController(host, editOrderContentModel.getConfirmationModel())
        );
        return viewControllerMap;
    }

    /**
     * Called from the constructor after editOrderContentModel and appDataProvider are assigned;
     * the callbacks read both fields when they run.
     */
    private ChartToolsNavigation createChartToolsNavigation() {
        return new ChartToolsNavigation() {
            @Override
            public void openFullscreenChart() {
                // The data holder is looked up on each click rather than cached.
                OrderEditorDataHolder orderEditorDataHolder = getDataHolder(OrderEditorDataHolder.class);
                editOrderContentModel.orderEditorChartModel().openLandscapeChart(orderEditorDataHolder, appDataProvider, 1);
            }

            @Override
            public void closeFullscreenChart() {
            }

            @Override
            public void openChartSettings(@NonNull ChartDataModel chartDataModel) {
                editOrderContentModel.orderEditorChartModel().openChartSettings(chartDataModel);
            }

            @Override
            public void openIndicatorsSettings() {
                OrderEditorDataHolder orderEditorDataHolder = getDataHolder(OrderEditorDataHolder.class);
                editOrderContentModel.orderEditorChartModel().openIndicatorsSettings(orderEditorDataHolder, appDataProvider);
            }
        };
    }

    private void onNewValidationResponse(OrderValidationDetailsTO orderValidationDetailsTO) {
        setSendButtonEnabled(orderValidationDetailsTO);
    }

    private void setSendButtonEnabled(OrderValidationDetailsTO orderValidationDetailsTO) {
        // The send button is enabled exactly when the quoted instrument is open for trading, and
        // this is re-evaluated on every validation response.
        getContext().getCustomKeyboard().setSendOrderBtnEnable(
            orderValidationDetailsTO.getQuote().getInstrument().isTradingOpened()
        );
    }

    private void sendOrder() {
        customKeyboard.hide();
        issueOrder();
    }

    @Override
    public OrderEditorListener createControllerOrderEditorListener() {
        return new EmptyOrderEditorListener() {
            @Override
            public void firstUpdate(OrderEditorModel model) {
                // Configures the keyboard once, on the editor model's first update.
                getContext().getCustomKeyboard().configKeyboardFor(22);
            }
        };
    }

    // ViewController impl
    @Override
    public int getLayoutId() {
        return R.layout.edit_order_layout;
    }

    @Override
    public boolean onEvent(UIEvent event) {
        // The proxy processor gets the event first; the superclass sees it only if the proxy
        // returns false.
        return event.processBy(proxyProcessor) || super.onEvent(event);
    }

    @Override
    public void onPause() {
        // Undoes what onResume set up: it drops the validation subscription, detaches the keyboard
        // from the scroll view and then resets the keyboard.
        orderValidationUpdater().unsubscribe();
        customKeyboard.detachScrollView();
        customKeyboard.reset();
        super.onPause();
        // The tooltip is dismissed on pause, while onStop only resets the manager.
        tooltipManager.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each validation response re-evaluates the send button; this subscription is removed
        // again in onPause.
        orderValidationUpdater().addSubscriber((OrderValidationDetailsTO o) -> onNewValidationResponse(o));
        customKeyboard.setOnSendBtnClickListener(() -> sendOrder());
        // Attaches the keyboard to this screen's scroll content; the attachment is removed again
        // in onPause.
        customKeyboard.attachScrollView((ScrollView) getView().findViewById(R.id.edit_order_scroll_content));
        // Hands the current data holder to the chart model on every resume.
        editOrderContentModel.orderEditorChartModel().setOrderEditorDataHolder(getDataHolder(OrderEditorDataHolder.class));
    }

    @Override
    public void onStart() {
        super.onStart();
        customKeyboard = getContext().getCustomKeyboard();

        int windowHeight = ViewExtKt.getWindowHeight(getContext());
        // The tooltip view is built against the window height and shown only if the manager, built
        // from user preferences, decides it is needed.
        tooltipManager.showIfNeeded(new ChartTooltipView(getView(), (ConstraintLayout) getView().findViewById(R.id.chart_layout), windowHeight));

        ViewGroup confirmationPanel = getView().findViewById(R.id.edit_order_confirmation_panel);
        UIUtils.setChangingLayoutTransition(confirmationPanel);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the showIfNeeded call in onStart.
        tooltipManager.reset();
    }
}
