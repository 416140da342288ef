/*
 * Assembles the trade-tab editor for protected orders from section view holders handed together to
 * the composite base class. The sections are stop-loss/take-profit, price, size, and two built by
 * the controller. The price and buy/sell sections are bound to sub-layouts found by id, and the
 * rest share the whole container. Every info callback goes through controller.showPopupInfo,
 * anchored to the tapped view, with a string provider matching the section.
 */
package com.fenvetro.dxmarket.client.ui.trade.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.info.BuyOnlyStringProvider;
import com.fenvetro.dxmarket.client.ui.generic.info.TPSLStringProvider;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.AbstractCompositeOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeController;
import com.fenvetro.dxmarket.client.ui.trade.utils.CurrencyProvider;
import com.fenvetro.dxmarket.library.R;

import kotlin.jvm.functions.Function1;

public class TradeTabCreateProtectionOrderCompositeViewHolder<OT extends ProtectedOrder> extends AbstractCompositeOrderViewHolder<OT> {

    public TradeTabCreateProtectionOrderCompositeViewHolder(ControllerActivity context, View container, UIEventListener uiEventListener,
                                                            @NonNull TradeController controller, CurrencyProvider currencyProvider, Function1<Integer, AccountTO> accountProvider) {
        super(context, container, uiEventListener);

        // The first lambda given to StopLossTakeProfitSectionViewHolder opens the take-profit
        // popup and the second opens the stop-loss popup, so their order must follow that
        // constructor's parameters.
        setModelListeners(
                new StopLossTakeProfitSectionViewHolder<>(
                        context, container, uiEventListener,
                        (source, anchor) -> showTakeProfitInfo(controller, context, source, anchor),
                        (source, anchor) -> showStopLossInfo(controller, context, source, anchor), currencyProvider),
                new TradeTabPriceOrderDataViewHolder<>(
                        context, container.findViewById(R.id.trade_tab_buy_only_jump_layout), uiEventListener,
                        (order, anchor) -> showBuyOnlyInfo(controller, context, order, anchor)),
                new TradeTabSizeOrderDataViewHolder<>(
                        context, container, uiEventListener, accountProvider),
                controller.createAvaProtectViewHolder(container, uiEventListener),
                controller.createBuySellViewHolder(container.findViewById(R.id.trade_tab_head_layout), uiEventListener));
    }

    /**
     * Shows the popup for the given validation details, with the stop-loss title and text
     * resources.
     */
    private static void showStopLossInfo(
            TradeController controller,
            ControllerActivity context,
            OrderValidationDetailsTO source,
            View anchor) {

        controller.showPopupInfo(source, anchor, new TPSLStringProvider(context, R.string.stop_loss_info_title, R.string.create_order_stop_loss_info));
    }

    /**
     * Same as the stop-loss popup, but with the take-profit strings.
     */
    private static void showTakeProfitInfo(TradeController controller,
                                           ControllerActivity context,
                                           OrderValidationDetailsTO m,
                                           View anchor) {

        controller.showPopupInfo(m, anchor, new TPSLStringProvider(context, R.string.take_profit_info_title, R.string.create_order_take_profit_info));
    }

    /**
     * Unlike the other two popups, this one is built from the price order itself rather than from
     * validation details.
     */
    private static void showBuyOnlyInfo(
            TradeController controller,
            ControllerActivity context,
            PriceOrder m,
            View anchor) {

        controller.showPopupInfo(m, anchor, new BuyOnlyStringProvider(context));
    }


}
