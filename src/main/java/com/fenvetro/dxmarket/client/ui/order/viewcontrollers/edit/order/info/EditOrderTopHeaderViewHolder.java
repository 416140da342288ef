/*
 * Fills the edit screen's top strip from a composed order: instrument symbol, side, formatted
 * quantity, and the live quote on the side that matters. The strip stays invisible from
 * construction until the first accept call fills every field. Quantity formatting needs the
 * account currency, which is fetched through the Rx transport API. Updates that are not composed
 * orders are filtered out in getObjectFromUpdate.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.order.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.client.model.order.SizeFormatter;
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi;
import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder;
import com.fenvetro.dxmarket.client.ui.quote.PriceTextHelper;
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters;
import com.fenvetro.dxmarket.client.util.printer.NumberPrinter;
import com.fenvetro.dxmarket.client.util.printer.NumberPrinterImpl;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.Decimal;

public class EditOrderTopHeaderViewHolder extends GenericViewHolder<ComposedOrder> {

    private final TextView instrumentNameTextView;

    private final TextView sideTextView;

    private final TextView quantityTextView;

    private final TextView currentTextView;

    /**
     * Hidden in the constructor and shown only in accept, so the user never sees an empty or
     * half-filled header.
     */
    private final View rootView;

    /**
     * One printer is shared across calls, and its formatter is replaced each time, because
     * precision can differ between instruments.
     */
    private final NumberPrinter pricePrinter;

    private final RxTransportApi transportApi;

    public EditOrderTopHeaderViewHolder(ControllerActivity activity, View view, UIEventListener uiEventListener, RxTransportApi transportApi) {
        super(activity, view, uiEventListener);
        instrumentNameTextView = (TextView) view.findViewById(R.id.instrument_name);
        sideTextView = (TextView) view.findViewById(R.id.side_text_view);
        quantityTextView = (TextView) view.findViewById(R.id.quantity_value);
        currentTextView = (TextView) view.findViewById(R.id.current_value);

        rootView = view.findViewById(R.id.edit_order_top_header);

        this.transportApi = transportApi;

        rootView.setVisibility(View.INVISIBLE);

        pricePrinter = new NumberPrinterImpl();
    }


    @NonNull
    private CharSequence constructQuoteValue(QuoteTO quoteTO, PriceTextHelper.QuoteValue quoteValue, int precision) {
        int value = quoteValue == PriceTextHelper.QuoteValue.ASK ? quoteTO.getAsk() : quoteTO.getBid();
        pricePrinter.setFormatter(CommonFormatters.getGeneralPriceFormatter(precision));
        return pricePrinter.print(Decimal.toDouble(value));
    }

    private void setQuantity(OrderTO order) {
        // The currency code comes from the order's account, not its instrument, and it is passed
        // to SizeFormatter together with the instrument.
        String currencyCode = transportApi.getAccount(order.getAccountId()).getCurrencyCode();
        String formattedQuantity = SizeFormatter.formatQuantity(order.getSize(), currencyCode, order.getInstrument());
        quantityTextView.setText(formattedQuantity);
    }

    @Override
    public void accept(ComposedOrder composedOrder) {
        instrumentNameTextView.setText(composedOrder.getQuote().getInstrument().getSymbol());
        // Converts the live order to its transfer form because the quantity formatter works on
        // OrderTO.
        setQuantity(MobtrExtKt.toOrderTO(composedOrder.getOrder()));

        // The sign of the size picks the side. For example, a size of 100 shows BUY with the ask
        // price, while -50 or 0 shows SELL with the bid price.
        if (composedOrder.getOrder().getSize() > 0) {
            sideTextView.setText(getString(R.string.buy_caps));
            currentTextView.setText(constructQuoteValue(MobtrExtKt.toQuoteTO(composedOrder.getQuote()), PriceTextHelper.QuoteValue.ASK, composedOrder.getOrder().getInstrument().getPrecision()));
        } else {
            sideTextView.setText(getString(R.string.sell_caps));
            currentTextView.setText(constructQuoteValue(MobtrExtKt.toQuoteTO(composedOrder.getQuote()), PriceTextHelper.QuoteValue.BID, composedOrder.getOrder().getInstrument().getPrecision()));
        }

        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public ComposedOrder getObjectFromUpdate(Object updated) {
        // Returns null for any other update type, so unrelated updates do not reach accept.
        if (updated instanceof ComposedOrder) {
            return (ComposedOrder) updated;
        } else {
            return null;
        }
    }

}
