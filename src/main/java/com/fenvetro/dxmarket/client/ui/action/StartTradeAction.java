/*
 * Prepares the order editor for creating a new order on one instrument and side. execute gathers
 * the account currency, an error-text provider from the vendor factory and the dynamic trade-size
 * preference, and builds an OrderEditorModel from them. It then hands that model, the editor data
 * from the Rx API, a fresh OrderTO and the Rx actions to the shared OrderEditorDataHolder, and
 * marks the holder for creation.
 */
package com.fenvetro.dxmarket.client.ui.action;

import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelBuilder;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.model.util.currency.formatting.DefaultAccountCurrencyFormattingParameters;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.session.api.rxapi.RxActions;
import com.fenvetro.dxmarket.client.ui.generic.action.UIAction;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

public class StartTradeAction implements UIAction {
    private final ControllerHost controllerHost;
    private final String instrumentSymbol;
    private final boolean isBuy;
    private final OrderEditorDataHolder orderEditorDataHolder;
    private final AppDataProvider appDataProvider;

    public StartTradeAction(ControllerHost controllerHost,
                            OrderEditorDataHolder orderEditorDataHolder,
                            String instrumentSymbol,
                            boolean isBuy,
                            AppDataProvider appDataProvider) {
        this.controllerHost = controllerHost;
        this.instrumentSymbol = instrumentSymbol;
        this.orderEditorDataHolder = orderEditorDataHolder;
        this.appDataProvider = appDataProvider;
        this.isBuy = isBuy;
    }

    private DXMarketApplication getApp() {
        return controllerHost.getActivity().getApp();
    }

    @Override
    public boolean execute(final Runnable errorDispatcher) {
        final String currency = appDataProvider.getUserData().getCurrency();
        final DefaultAccountCurrencyFormattingParameters currencyFormattingParameters =
                new DefaultAccountCurrencyFormattingParameters(currency);
        // A new provider is created on every execution and bound to the host's current activity.
        final OrderErrorStringProvider orderErrorStringProvider = getApp()
                .getVendorFactory().newOrderErrorStringProvider(controllerHost.getActivity());
        final boolean isDynamicTradeSize = appDataProvider.getUserPreferences().isDynamicTradeSizeEnabled();

        // The builder takes the symbol, the holder's order factory, the error texts and the
        // currency formatting up front; the trade-size flag, the editor data and the side are set
        // afterwards, before buildToCreateOrder.
        final OrderEditorModelBuilder orderEditorModelBuilder = OrderEditorModel.newBuilder(
                        instrumentSymbol,
                        orderEditorDataHolder.getOrderFactory(),
                        orderErrorStringProvider,
                        currencyFormattingParameters
                )
                .setIsDynamicTradeSize(isDynamicTradeSize);
        // This same OrderEditorLO instance is given both to the model and to the data holder
        // below, so both refer to one object.
        final OrderEditorLO orderEditorLO = appDataProvider.getRxApi()
                .getOrderEditor();
        final OrderEditorModel orderEditorModel = orderEditorModelBuilder
                .setOrderEditorLO(orderEditorLO)
                .setBuy(isBuy)
                .buildToCreateOrder();
        // A blank transfer object for the order that is about to be created.
        OrderTO orderTO = new OrderTO();
        final RxActions actions = appDataProvider.getRxApi().getActions();
        orderEditorDataHolder.initModel(orderEditorModel, orderEditorLO, instrumentSymbol, orderTO, actions);
        orderEditorDataHolder.setAction(OrderEditorActionEnum.CREATE);
        // The supplied Runnable is run on every call once setup is done, and the action always
        // reports true; an exception from the steps above propagates instead.
        errorDispatcher.run();
        return true;
    }
}
