/*
 * Declares what a trade screen controller offers. It builds order editor view holders inside a
 * given container, one for AvaProtect and one for buy/sell, and sends the order. It also switches
 * direction, shows indication, errors and popup info, closes itself and reports its symbol.
 */
package com.fenvetro.dxmarket.client.ui.trade.controller;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.client.model.order.base.dynamic.DynamicOrder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.info.InfoStringProvider;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;

public interface TradeController {

    /**
     * The AvaProtect holder is typed to DynamicOrder, while the buy/sell holder leaves its order
     * type open.
     */
    GenericOrderViewHolder<DynamicOrder> createAvaProtectViewHolder(@NonNull View container, @NonNull UIEventListener uiEventListener);
    GenericOrderViewHolder<?> createBuySellViewHolder(@NonNull View container, @NonNull UIEventListener uiEventListener);

    void sendOrder();

    void changeDirection(boolean isBuy);

    void showIndication();

    void closeController();

    void showError(ErrorTO errorTO);

    <T> void showPopupInfo(T param, View anchor, InfoStringProvider<T> infoStringProvider);

    String getSymbol();

}
