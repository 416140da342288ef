/*
 * Contract for the order details screen's data and navigation. It provides app data, a stream of
 * composed orders to display, going back and editing. getNewTradeModel may return null, and the
 * screen offers a new trade only when it does not.
 */
package com.fenvetro.dxmarket.client.ui.position.net.pending.info;

import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder;

import io.reactivex.Observable;

public interface OrderInfoModel {

    AppDataProvider getAppDataProvider();

    Observable<ComposedOrder> getOrders();

    @Nullable
    NewTradeModel getNewTradeModel();

    void goBack();

    void onEditOrder(OrderTO order);

    interface NewTradeModel {

        void onNewTrade();
    }
}
