/*
 * Take-profit/stop-loss section of the order editor. It provides its layout, an IndicationHelper
 * and a single order view holder, whose two callbacks open info popups with text from
 * TPSLInfoConfiguration. It has no plain view holders. Every update is checked first: an
 * OrderEditorResponse is visited by a validation visitor before the base class processes the same
 * update. When a validation response carries empty validation params, the visitor picks an initial
 * order type and pushes it into the editor model. Otherwise it hides the default indication.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.tpsl;

import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponse;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponseVisitor;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.IndicationHelper;
import com.fenvetro.dxmarket.client.ui.generic.info.InfoPopup;
import com.fenvetro.dxmarket.client.ui.generic.info.InfoStringProvider;
import com.fenvetro.dxmarket.client.ui.generic.info.InfoStringProviderPopup;
import com.fenvetro.dxmarket.client.ui.generic.info.TPSLInfoConfiguration;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.base.OrderTypeSpinnerItem;
import com.fenvetro.dxmarket.client.ui.order.editor.event.OrderEditorValidationErrorEvent;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.BaseContentOrderEditorViewController;
import com.fenvetro.dxmarket.client.ui.trade.utils.CurrencyProvider;
import com.fenvetro.dxmarket.client.ui.trade.view.StopLossTakeProfitSectionViewHolder;
import com.fenvetro.dxmarket.client.util.ValidationResponseVisitor;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.ListTO;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TakeProfitStopLossViewController extends BaseContentOrderEditorViewController {

    private final TPSLInfoConfiguration infoConfiguration;
    private final IndicationHelper indicationHelper;
    private final CurrencyProvider currencyProvider;
    /**
     * Created in a field initializer, before the constructor body runs. Its methods use the
     * controller only when responses arrive later.
     */
    private final OrderEditorResponseVisitor orderEditorResponseVisitor = createValidationResponseVisitor();

    public TakeProfitStopLossViewController(ControllerHost controller, TPSLInfoConfiguration infoConfiguration,
        AppDataProvider appDataProvider, CurrencyProvider currencyProvider)
    {
        super(controller);
        this.infoConfiguration = infoConfiguration;
        this.indicationHelper = new IndicationHelper(getContext(), this, appDataProvider.getState());
        this.currencyProvider = currencyProvider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.take_profit_stop_loss_layout;
    }

    @Override
    public IndicationHelper getIndicationHelper() {
        return indicationHelper;
    }

    @Override
    public GenericOrderViewHolder[] createOrderViewHolders(View view) {
        // The lambdas route the holder's info taps to the private popup methods, so the holder
        // never reads the info configuration itself.
        return new GenericOrderViewHolder[] {
            new StopLossTakeProfitSectionViewHolder<>(
                getContext(), view, this,
                (OrderValidationDetailsTO data, View v) -> showTakeProfitInfo(data, v),
                (OrderValidationDetailsTO data, View v) -> showStopLossInfo(data, v),
                currencyProvider
            )
        };
    }

    @Override
    public GenericViewHolder[] createViewHolders(View view) {
        return new GenericViewHolder[] {};
    }

    private void showTakeProfitInfo(OrderValidationDetailsTO data, View v) {
        showPopupInfo(data, v, infoConfiguration.getTakeProfitInfoProvider());
    }

    private void showStopLossInfo(OrderValidationDetailsTO data, View v) {
        showPopupInfo(data, v, infoConfiguration.getStopLossInfoProvider());
    }

    private void showPopupInfo(OrderValidationDetailsTO data, View v, InfoStringProvider<OrderValidationDetailsTO> infoProvider) {
        // The popup is anchored to the tapped view inside this controller's root view. The cast
        // requires that root to be a ViewGroup.
        InfoPopup infoPopup = new InfoPopup((ViewGroup) getView(), v);
        new InfoStringProviderPopup<OrderValidationDetailsTO>(infoPopup)
            .show(infoProvider, data);
    }

    @Override
    public void setDataFromUpdate(Object data) {
        // The visitor runs before super, so the order-type change or hidden indication happens
        // before the base class handles the same object. Data of any other type goes straight to
        // the base class.
        if (data instanceof OrderEditorResponse) {
            ((OrderEditorResponse) data).visitWith(orderEditorResponseVisitor);
        }
        super.setDataFromUpdate(data);
    }

    @NotNull
    private ValidationResponseVisitor createValidationResponseVisitor() {
        return new ValidationResponseVisitor() {

            // Picks the order type to start with. An empty list, or one that yields no spinner
            // items, raises a cannot-trade error event and returns EMPTY. Otherwise the first type
            // with DYNAMIC_SINGLE_LEG wins, and failing that, the first type in the list. For
            // example, with types A and B where only B is DYNAMIC_SINGLE_LEG, B is returned even
            // though A comes first.
            private OrderEntryTypeTO getInitialOrderType(ListTO<OrderEntryTypeTO> availableOrderTypes) {
                if (availableOrderTypes.size() == 0) {
                    ErrorTO error = new ErrorTO();
                    error.setMessage(getContext().getString(R.string.oe_error_cant_trade_instrument));
                    // The visitor itself is passed as the event source, not the controller.
                    onEvent(new OrderEditorValidationErrorEvent(this, error));
                    return OrderEntryTypeTO.EMPTY;
                } else {
                    OrderEntryTypeTO defaultType = availableOrderTypes.get(0);
                    List<OrderTypeSpinnerItem> availableTypesData =
                        OrderTypeSpinnerItem.newOrderTypes(
                            availableOrderTypes, getContext(), getApp().getVendorFactory().getOrderTypeNameProvider()
                        );
                    // Only the size of the built spinner list decides this branch; the scan below
                    // walks the original list.
                    if (availableTypesData.size() != 0) {
                        for (OrderEntryTypeTO type : availableOrderTypes) {
                            if (OrderEntryTypeEnum.DYNAMIC_SINGLE_LEG.equals(type.getType())) {
                                return type;
                            }
                        }
                        return defaultType;
                    } else {
                        ErrorTO error = new ErrorTO();
                        error.setMessage(getContext().getString(R.string.oe_error_cant_trade_instrument));
                        onEvent(new OrderEditorValidationErrorEvent(this, error));
                        return OrderEntryTypeTO.EMPTY;
                    }
                }
            }

            @Override
            public void onValidationResponse(OrderValidationDetailsTO details) {
                if ((details.getOrderValidation() instanceof EmptyOrderValidationParamsTO)) {
                    OrderEntryTypeTO orderType = getInitialOrderType(details.getAvailableOrderTypes());
                    // The chosen type is applied even when it is EMPTY after an error event.
                    getDataHolder(OrderEditorDataHolder.class).getOrderEditorModelWrapper().changeOrderType(orderType);
                } else {
                    // The indication is hidden only on responses whose params are not the empty
                    // kind.
                    hideDefaultIndication();
                }
            }
        };
    }

    /**
     * Static entry points that let outside code open the take-profit or stop-loss popup on a given
     * controller instance.
     */
    public static void showTakeProfitPopup(TakeProfitStopLossViewController view, OrderValidationDetailsTO data, View v) {
        view.showTakeProfitInfo(data, v);
    }

    public static void showStopLossPopup(TakeProfitStopLossViewController view, OrderValidationDetailsTO data, View v) {
        view.showStopLossInfo(data, v);
    }
}
