/*
 * Builds an info title and message for a price order, each filled with a capitalised buy or sell
 * word that matches the order's side.
 */
package com.fenvetro.dxmarket.client.ui.generic.info;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.library.R;

public class BuyOnlyStringProvider implements InfoStringProvider<PriceOrder> {

    @NonNull
    private final Context context;

    public BuyOnlyStringProvider(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Picks the word from isBuy: a buy order gets buy_capital and any other order gets
     * sell_capital. Both getMessage and getTitle pass this same word as their format argument, so
     * the two always agree.
     */
    private String getArg(PriceOrder order) {
        return context.getString(
                order.isBuy() ?
                        R.string.buy_capital :
                        R.string.sell_capital
        );
    }

    @Override
    public String getMessage(PriceOrder order) {
        return context.getString(R.string.buy_only_info, getArg(order));
    }

    @Override
    public String getTitle(PriceOrder order) {
        return context.getString(R.string.buy_only_info_title, getArg(order));
    }
}
