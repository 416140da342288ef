/*
 * Hosts the order-type-specific editor view holder on the trade screen and replaces it when the
 * order type changes. The inner holder is picked from the current order data: an empty holder for
 * undefined types, otherwise the composite protection-order holder. One listener wrapper stays
 * registered on the editor model between start and stop and forwards to whichever inner holder is
 * current, so replacing the holder needs no re-registration.
 */
package com.fenvetro.dxmarket.client.ui.trade.view;

import android.view.View;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponse;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.EmptyOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorListenerWrapper;
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeController;
import com.fenvetro.dxmarket.client.ui.trade.utils.CurrencyProvider;

import kotlin.jvm.functions.Function1;

public class TradeOrderPreferencesViewHolder extends GenericViewHolder<OrderEditorResponse> {
    private GenericOrderViewHolder<?> orderViewHolder;
    private final View view;
    private final TradeController controller;
    private final CurrencyProvider currencyProvider;
    private final Function1<Integer, AccountTO> accountProvider;
    /**
     * Built once and later retargeted by checkRequestViewHolder; it reaches the data holder
     * through a method reference each time it needs it.
     */
    private final OrderEditorListenerWrapper wrapper;

    public TradeOrderPreferencesViewHolder(ControllerActivity context, View container, UIEventListener uiEventListener,
                                           TradeController controller, CurrencyProvider currencyProvider, Function1<Integer, AccountTO> accountProvider) {
        super(context, container, uiEventListener);
        view = container;
        this.controller = controller;
        this.currencyProvider = currencyProvider;
        this.accountProvider = accountProvider;
        wrapper = new OrderEditorListenerWrapper(getPerformer(), this::getOrderDataHolder);
        // Creates the first inner holder right away, so focusFirstError and orderTypeChanged can
        // rely on it being present.
        checkRequestViewHolder();
    }

    private OrderEditorDataHolder getOrderDataHolder() {
        return getDataHolder(OrderEditorDataHolder.class);
    }

    private void checkRequestViewHolder() {
        if (orderViewHolder == null) {
            // Builds a holder only when none is current; orderTypeChanged sets it to null first to
            // force a rebuild.
            GenericOrderViewHolder<?> holder = newRequestViewHolder(getOrderDataHolder().getOrderEditorModelWrapper().getOrderData());
            orderViewHolder = holder;
            wrapper.setWrappedListener(holder);
        }
    }

    private GenericOrderViewHolder<?> newRequestViewHolder(OrderData orderData) {
        OrderEntryTypeEnum oete = OrderEntryTypeEnum.UNDEFINED;
        // Order data that is not an AbstractOrder keeps the UNDEFINED type and so gets the empty
        // holder.
        if (orderData instanceof AbstractOrder) {
            oete = orderData.getOrderType().getType();
        }
        return newViewHolderByOrder(oete, view);
    }


    private GenericOrderViewHolder<?> newViewHolderByOrder(OrderEntryTypeEnum oete, View view) {
        GenericOrderViewHolder<?> orderViewHolder;
        if (oete == OrderEntryTypeEnum.UNDEFINED) {
            orderViewHolder = new EmptyOrderViewHolder(getContext(), view, this);
        } else {
            orderViewHolder = new TradeTabCreateProtectionOrderCompositeViewHolder<>(getContext(), view, this, controller, currencyProvider, accountProvider);
        }
        return orderViewHolder;
    }


    @Override
    public void accept(OrderEditorResponse orderEditorResponse) {
    }

    public void focusFirstError() {
        orderViewHolder.focusFirstError();
    }

    /**
     * The old holder's listeners are removed and it is cleaned up before it is dropped. A new
     * holder is then built for the current order data, and the wrapper is pointed at it.
     */
    public void orderTypeChanged() {
        controller.showIndication();
        orderViewHolder.getPerformer().removeAllListeners();
        orderViewHolder.cleanUp();
        orderViewHolder = null;
        checkRequestViewHolder();
    }


    /**
     * start and stop are meant to be paired; each adds or removes both this holder and the wrapper
     * on the same data holder.
     */
    public void start() {
        getOrderDataHolder().addListener(this);
        getOrderDataHolder().getOrderEditorModelWrapper().add(wrapper);
    }

    public void stop() {
        getOrderDataHolder().removeListener(this);
        getOrderDataHolder().getOrderEditorModelWrapper().remove(wrapper);
    }

    @Override
    public OrderEditorResponse getObjectFromUpdate(Object update) {
        if (update instanceof OrderEditorResponse) {
            return (OrderEditorResponse) update;
        }
        return null;
    }
}
