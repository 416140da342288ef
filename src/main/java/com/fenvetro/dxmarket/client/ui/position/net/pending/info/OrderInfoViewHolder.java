/*
 * Binds a ComposedOrder to the body of the order details screen. Each field's value view is found
 * inside its own row layout through the shared type_value id, and accept fills them all from the
 * order, plus the quote for distance. Row titles are re-set on every update because the amount
 * title includes the instrument's unit name. Quantities are formatted with the account currency
 * passed in at construction, and prices are formatted through a long decimal printer.
 */
package com.fenvetro.dxmarket.client.ui.position.net.pending.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.fenvetro.dxmarket.client.model.order.SizeFormatter;
import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.session.objects.Order;
import com.fenvetro.dxmarket.client.session.objects.Quote;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder;
import com.fenvetro.dxmarket.client.util.OrderUtilsKt;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters;
import com.fenvetro.dxmarket.client.util.printer.LongDecimalPrinter;
import com.fenvetro.dxmarket.client.util.printer.NumberPrinter;
import com.fenvetro.dxmarket.client.util.printer.NumberPrinterImpl;
import com.fenvetro.dxmarket.client.util.printer.Printer;
import com.fenvetro.dxmarket.library.R;

public class OrderInfoViewHolder extends GenericViewHolder<ComposedOrder> {
    /**
     * Despite its name, this view is bound to R.id.position_id and shows the order id.
     */
    private final TextView pendingPrice;
    private final TextView direction;
    private final TextView amount;
    private final TextView amountLot;
    private final TextView orderTakeProfit;
    private final TextView orderStopLoss;
    private final TextView orderGoodUntil;
    private final TextView orderDistance;
    private final TextView openedDate;
    private final TextView desiredPrice;

    /**
     * Built with the localized dash string and used for the desired, take-profit and stop-loss
     * prices.
     */
    private final Printer<Long> decimalPrinter;
    private final NumberPrinter plusMinusPrinter;
    /**
     * The account currency, used only for size formatting; the amount title uses the instrument's
     * unit name instead.
     */
    private final String currencyValue;
    /**
     * Kept so that accept can look up and reset the row titles on every update.
     */
    private View rootView;

    public OrderInfoViewHolder(ControllerActivity<?> context, View rootView, UIEventListener eventListener, String currency) {
        super(context, rootView, eventListener);
        this.rootView = rootView;
        this.pendingPrice = rootView.findViewById(R.id.position_id);
        // Every row reuses the type_value child id, so each lookup first finds the row and then
        // searches inside it; a lookup from rootView alone could find another row's view.
        this.direction = rootView.findViewById(R.id.order_position_type).findViewById(R.id.type_value);
        this.amount = rootView.findViewById(R.id.order_amount).findViewById(R.id.type_value);
        this.amountLot = rootView.findViewById(R.id.order_amount_lot).findViewById(R.id.type_value);
        this.desiredPrice = rootView.findViewById(R.id.order_desired_price).findViewById(R.id.type_value);
        this.openedDate = rootView.findViewById(R.id.order_opened_date).findViewById(R.id.type_value);
        this.orderTakeProfit = rootView.findViewById(R.id.order_take_profit).findViewById(R.id.type_value);
        this.orderStopLoss = rootView.findViewById(R.id.order_stop_loss).findViewById(R.id.type_value);
        this.orderGoodUntil = rootView.findViewById(R.id.order_good_until).findViewById(R.id.type_value);
        this.orderDistance = rootView.findViewById(R.id.order_distance).findViewById(R.id.type_value);
        this.decimalPrinter = new LongDecimalPrinter(context.getString(R.string.dash));
        this.plusMinusPrinter = new NumberPrinterImpl(CommonFormatters.getDefaultLongFormatter());
        this.currencyValue = currency;
    }

    private void setOrderId(Order order) {
        pendingPrice.setText(order.getOrderId());
    }

    private void setQuantity(Order order) {
        // Uses the same inputs as setLotQuantity; here formatQuantity fills the amount row, while
        // formatSize fills the lot row.
        final String value = SizeFormatter.formatQuantity(order.getSize(), currencyValue, MobtrExtKt.toInstrumentTO(order.getInstrument()));
        amount.setText(value);
    }

    private void setLotQuantity(Order order) {
        final String value = SizeFormatter.formatSize(order.getSize(), currencyValue, MobtrExtKt.toInstrumentTO(order.getInstrument()));
        amountLot.setText(value);
    }

    private void setOrderDirection(Order order) {
        // The sign of the size gives the direction: for example, -1000 shows SELL in the negative
        // color, while 0 or any positive size shows BUY in the positive color.
        boolean isSell = order.getSize() < 0;
        int attrColor = UIUtilsKt.getAttributeColor(getContext(), isSell ? R.attr.text_negative_color : R.attr.text_positive_color);
        direction.setText(isSell ? R.string.sell_caps : R.string.buy_caps);
        direction.setTextColor(attrColor);
    }

    private void setDesiredPrice(Order order) {
        CharSequence formatPrice = decimalPrinter.print(order.getPrice());
        desiredPrice.setText(formatPrice);
    }

    private void setTakeProfit(Order order) {
        Order takeProfitOrder = order.getTakeProfit();
        // A missing take-profit order is printed as price 0, so it looks the same as a take-profit
        // whose price is 0.
        final long result = takeProfitOrder == null ? 0 : takeProfitOrder.getPrice();
        CharSequence takeProfit = decimalPrinter.print(result);
        orderTakeProfit.setText(takeProfit);
    }

    private void setStopLoss(Order order) {
        final Order stopLossOrder = order.getStopLoss();
        // As with take profit, a missing stop-loss order is printed as price 0.
        final long result = stopLossOrder == null ? 0 : stopLossOrder.getPrice();
        final CharSequence stopLoss = decimalPrinter.print(result);
        orderStopLoss.setText(stopLoss);
    }

    private void setGoodUntil(Order order) {
        // The expiry time is rendered with the same SIMPLE_DATE_FORMAT that is used for the opened
        // date.
        final CharSequence goodUntil = OrderUtilsKt.formatTime(getContext(), order.getExpireAt(), CommonFormatters.SIMPLE_DATE_FORMAT);
        orderGoodUntil.setText(goodUntil);
    }

    private void setDistance(Order order, Quote quote) {
        // Distance is the only value that depends on the live quote and not on the order alone.
        final double distance = OrderUtilsKt.calculateDistance(quote, order);
        final CharSequence distanceFormatted = plusMinusPrinter.print(distance);
        orderDistance.setText(distanceFormatted);
    }

    private void setDateOpened(Order order) {
        final CharSequence openedAt = OrderUtilsKt.formatTime(getContext(), order.getCreatedTime(), CommonFormatters.SIMPLE_DATE_FORMAT);
        openedDate.setText(openedAt);
    }

    @Override
    public void accept(ComposedOrder composedOrder) {
        final Order order = composedOrder.getOrder();
        // The instrument's unit name is passed for the amount title's currency argument.
        setTitles(rootView, order.getInstrument().getUnitName());
        setOrderId(order);
        setOrderDirection(order);
        setQuantity(order);
        setLotQuantity(order);
        setDateOpened(order);
        setGoodUntil(order);
        setDesiredPrice(order);
        setTakeProfit(order);
        setStopLoss(order);
        setDistance(order, composedOrder.getQuote());
    }

    @Override
    public ComposedOrder getObjectFromUpdate(Object composedOrder) {
        // An unchecked cast: an update that is not a ComposedOrder throws ClassCastException.
        return (ComposedOrder) composedOrder;
    }

    private void setTitle(View rootView, @IdRes int idString, CharSequence title) {
        // Finds the row layout by its id and then sets that row's own type_title child.
        final View layout = rootView.findViewById(idString);
        ((TextView) layout.findViewById(R.id.type_title)).setText(title);
    }

    private void setTitles(View rootView, String currency) {
        setTitle(rootView, R.id.order_position_type, getContext().getString(R.string.position_type));
        // amount_currency is a format string that takes the unit name as its argument.
        setTitle(rootView, R.id.order_amount, getContext().getString(R.string.amount_currency, currency));
        setTitle(rootView, R.id.order_amount_lot, getContext().getString(R.string.position_details_lots_title));
        setTitle(rootView, R.id.order_desired_price, getContext().getString(R.string.desired_rate));
        setTitle(rootView, R.id.order_opened_date, getContext().getString(R.string.date_opened));
        setTitle(rootView, R.id.order_take_profit, getContext().getString(R.string.take_profit));
        setTitle(rootView, R.id.order_stop_loss, getContext().getString(R.string.stop_loss));
        setTitle(rootView, R.id.order_good_until, getContext().getString(R.string.good_until));
        setTitle(rootView, R.id.order_distance, getContext().getString(R.string.distance));
    }
}
