/*
 * Supplies localized order-entry validation messages by reading string resources through an
 * application context. Most methods return a fixed resource string, and some format one argument
 * into it, such as a field name or an increment. The attach, protect and trailing offset errors
 * all route to offsetError, and every attach and protect price error routes to priceError.
 * Changing either of those two methods therefore changes every message that routes to it.
 */
package com.fenvetro.dxmarket.client.ui.order;

import android.content.Context;

import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.library.R;

public class BaseOrderErrorStringProvider implements OrderErrorStringProvider {
    private final Context context;

    public BaseOrderErrorStringProvider(Context context) {
        // Keeps the application context rather than the one passed in, so the provider does not
        // hold on to a shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    @Override
    public String atLeast() {
        return context.getString(R.string.oe_error_at_least);
    }

    @Override
    public String attachStopLossOffsetError() {
        return offsetError();
    }

    @Override
    public String attachStopLossPriceError(boolean buy) {
        return priceError(buy);
    }

    @Override
    public String attachTakeProfitOffsetError() {
        return offsetError();
    }

    @Override
    public String attachTakeProfitPriceError(boolean buy) {
        return priceError(buy);
    }

    @Override
    public String avaProtectFundsError(String field) {
        // avaProtectFundsError and fundsError format the same resource with the field name, so
        // both produce identical text for the same field.
        return context.getString(R.string.oe_error_protect_funds_error, field);
    }

    @Override
    public String fundsError(String field) {
        return context.getString(R.string.oe_error_protect_funds_error, field);
    }

    @Override
    public String lessOrEqualThan() {
        return context.getString(R.string.oe_error_less_or_equal_than);
    }

    @Override
    public String lessThan() {
        return context.getString(R.string.oe_error_less_than);
    }

    @Override
    public String lotsError(boolean stake) {
        // The stake flag picks the stake wording; false picks the quantity wording.
        return context.getString(stake ? R.string.oe_error_stake_error : R.string.oe_error_quantity_error);
    }

    @Override
    public String lotsIncrementError(boolean stake, String increment) {
        // Same choice as lotsError, with the increment formatted into the chosen resource.
        return context.getString(stake ? R.string.oe_error_stake_increment_error : R.string.oe_error_quantity_increment_error, increment);
    }

    @Override
    public String marginError() {
        return context.getString(R.string.oe_error_used_margin_error);
    }

    @Override
    public String moreOrEqualThan() {
        return context.getString(R.string.oe_error_more_or_equal_than);
    }

    @Override
    public String moreThan() {
        return context.getString(R.string.oe_error_more_than);
    }

    /**
     * Shared target of the five offset-error methods in this class.
     */
    public String offsetError() {
        return context.getString(R.string.oe_error_offset_error);
    }

    @Override
    public String or() {
        return context.getString(R.string.oe_error_or);
    }

    @Override
    public String pips() {
        return context.getString(R.string.oe_error_pips);
    }

    @Override
    public String plAmount() {
        // Unlike its neighbours, this reads a resource without the oe_error prefix.
        return context.getString(R.string.pl_amount);
    }

    @Override
    public String points() {
        return context.getString(R.string.oe_error_points);
    }

    @Override
    public String priceError(boolean buy) {
        // Returns the same resource string for buy and sell.
        return context.getString(R.string.oe_error_price_error);
    }

    @Override
    public String priceIncrementError(String increment) {
        return context.getString(R.string.oe_error_price_increment_error, increment);
    }

    @Override
    public String protectStopLossOffsetError() {
        return offsetError();
    }

    @Override
    public String protectStopLossPriceError(boolean buy) {
        return priceError(buy);
    }

    @Override
    public String protectTakeProfitOffsetError() {
        return offsetError();
    }

    @Override
    public String protectTakeProfitPriceError(boolean buy) {
        return priceError(buy);
    }

    @Override
    public String trailOffsetError() {
        return offsetError();
    }

    @Override
    public String unitsError() {
        return context.getString(R.string.oe_error_amount_error);
    }

    @Override
    public String unitsIncrementError(String increment) {
        // The increment argument is formatted into the amount increment message.
        return context.getString(R.string.oe_error_amount_increment_error, increment);
    }
}
