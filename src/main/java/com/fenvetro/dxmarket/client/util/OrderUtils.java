/*
 * Static helpers for showing and finding orders. They turn a server order id into a client id by
 * swapping string prefixes, and measure how far an order's price is from the current quote,
 * rounded to the quote's precision. They also get an order type's display name from the
 * application's vendor factory, format timestamps (a zero time becomes a dash), and find an order
 * by id across per-account order lists.
 */
package com.fenvetro.dxmarket.client.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.api.order.OrderTypeEnum;
import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.session.objects.Order;
import com.fenvetro.dxmarket.client.session.objects.Quote;
import com.fenvetro.dxmarket.client.ui.order.editor.base.OrderTypeNameProvider;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.LongDecimal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.util.List;

public class OrderUtils {

    /**
     * String.replace swaps every occurrence of the server prefix, not only a leading one.
     */
    public static String getClientOrderId(Context context, String serverOrderId){
        return serverOrderId.replace(context.getString(R.string.server_order_id_prefix), context.getString(R.string.client_order_id_prefix));
    }

    public static double calculateDistance(Quote quote, Order order) {
        long price;
        int quotePrice;
        OrderTypeEnum orderType;

        // A negative size is compared with the bid. A zero or positive size is compared with the
        // ask.
        if (order.getSize() < 0) {
            quotePrice = quote.getBid();
        } else {
            quotePrice = quote.getAsk();
        }
        price = order.getPrice();
        orderType = order.getType();

        // Prices are LongDecimal-encoded. A NaN or infinite value on either side gives a distance
        // of 0.0 instead of a number.
        if (LongDecimal.isNaN(quotePrice) || LongDecimal.isNaN(price) || LongDecimal.isInfinite(quotePrice) || LongDecimal.isInfinite(price)) {
            return 0.0;
        }

        double d = LongDecimal.toDouble(quotePrice);
        double diff = LongDecimal.toDouble(price) - d;
        // STOP and LIMIT orders use quote minus price. For example, with an ask of 1.2000 and a
        // LIMIT price of 1.1950, diff is -0.0050 and the distance is 0.0050. All other types use
        // price minus quote.
        double distance = diff * (orderType == OrderTypeEnum.STOP || orderType == OrderTypeEnum.LIMIT ? -1 : 1);
        int precision = LongDecimal.getPrecision(quotePrice);

        if (Double.isInfinite(distance) || Double.isNaN(distance)) {
            distance = 0.0;
        }

        // BigDecimal.valueOf works from the double's decimal string. With precision 4, a distance
        // of 0.00505 rounds HALF_UP to 0.0051.
        return BigDecimal.valueOf(distance).setScale(precision, RoundingMode.HALF_UP).doubleValue();
    }

    public static String getNameForType(Context context, OrderTO order){
        return getProvider(context).getName(context, order);
    }

    public static CharSequence formatTime(Context context, long time, DateFormat dateFormat) {
        // A zero timestamp is shown as a dash instead of being formatted.
        if (time == 0L) {
            return context.getString(R.string.dash);
        } else {
            return dateFormat.format(time);
        }
    }

    public static CharSequence formatTime(Context context, long time, DateFormat dateFormat, @ColorRes int colorShort, @ColorRes int colorBold) {
        if (time == 0L) {
            return context.getString(R.string.dash);
        } else {
            String dateTime = dateFormat.format(time);
            Spannable spannable = new SpannableString(dateTime);
            int yellow = context.getResources().getColor(colorShort);
            // The first five characters get colorShort and the rest get colorBold. The formatted
            // text must be at least five characters long, or setSpan throws.
            spannable.setSpan(new ForegroundColorSpan(yellow), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            int white = context.getResources().getColor(colorBold);
            spannable.setSpan(new ForegroundColorSpan(white), 5, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return spannable;
        }
    }

    @Nullable
    public static Order getOrderById(String orderId, List<List<Order>> orders) {
        for (List<Order> ordersForAccount : orders) {
            for (Order order : ordersForAccount) {
                // The first match in list order is returned, and null if no order matches. orderId
                // must not be null.
                if (orderId.equals(order.getOrderId())) return order;
            }
        }
        return null;
    }

    private static OrderTypeNameProvider getProvider(Context context) {
        return getApp(context).getVendorFactory().getOrderTypeNameProvider();
    }

    private static DXMarketApplication getApp(Context context) {
        return (DXMarketApplication) context.getApplicationContext();
    }
}
