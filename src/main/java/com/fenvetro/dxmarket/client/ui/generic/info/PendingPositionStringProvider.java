/*
 * Builds info text for a pending order paired with its current quote. The title names the side,
 * buy or sell, from the sign of the order size. The message gives the absolute size in units, the
 * symbol, the formatted order price, and the distance from the quote to the order in pips.
 */
package com.fenvetro.dxmarket.client.ui.generic.info;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.fenvetro.dxmarket.client.session.objects.Order;
import com.fenvetro.dxmarket.client.session.objects.Quote;
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder;
import com.fenvetro.dxmarket.client.util.OrderUtilsKt;
import com.fenvetro.dxmarket.client.util.PipUtils;
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters;
import com.fenvetro.dxmarket.client.util.formatter.NumberFormatter;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.LongDecimal;

import java.text.NumberFormat;

public class PendingPositionStringProvider implements InfoStringProvider<ComposedOrder> {

    private final Context context;
    private final NumberFormat priceFormatter = CommonFormatters.getDefaultLongFormatter();
    private final NumberFormat positionSizeFormatter = CommonFormatters.getDefaultNumberFormatter();

    public PendingPositionStringProvider(@NonNull Context context) {
        this.context = context;
    }

    private String getPositionString(ComposedOrder composedOrder) {
        Order order = composedOrder.getOrder();
        Quote quote = composedOrder.getQuote();
        String symbol = order.getInstrument().getSymbol();
        double pendingSize = LongDecimal.toDouble(order.getSize());
        double lotSize = LongDecimal.toDouble(order.getInstrument().getLotSize());
        double price = LongDecimal.toDouble(order.getPrice());
        // A size of zero or more picks the buy text, and only a negative size picks sell. The same
        // rule drives getTitle.
        @StringRes int titleRes = pendingSize >= 0d ? R.string.buy_order_info : R.string.sell_order_info;

        // Here the absolute value is taken after multiplying, which gives the same number as
        // taking it first. For example, -0.5 times a lot size of 100000 gives 50000. The distance
        // is also made absolute, so the message shows how far the quote is from the order but not
        // in which direction.
        return context.getString(
                titleRes,
                NumberFormatter.format((long) Math.abs(pendingSize * lotSize), positionSizeFormatter),
                symbol,
                NumberFormatter.format(price, priceFormatter),
                PipUtils.toPips(Math.abs(OrderUtilsKt.calculateDistance(quote, order)), order.getInstrument())
        );
    }

    @Override
    public String getMessage(ComposedOrder composedOrder) {
        return getPositionString(composedOrder);
    }

    @Override
    public String getTitle(ComposedOrder composedOrder) {
        // A zero size falls on the buy title, which matches the sign rule in getPositionString.
        double size = LongDecimal.toDouble(composedOrder.getOrder().getSize());

        if (size >= 0d) {
            return context.getString(R.string.buy_order_info_title);
        } else {
            return context.getString(R.string.sell_order_info_title);
        }
    }
}
