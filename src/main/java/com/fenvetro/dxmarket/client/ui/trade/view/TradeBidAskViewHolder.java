/*
 * Shows a quote's bid and ask prices in two text views. getObjectFromUpdate turns order editor
 * responses into a Quote through the shared converter and drops any other update. accept then
 * prints both sides of the quote's price.
 */
package com.fenvetro.dxmarket.client.ui.trade.view;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.api.editor.OrderEditorResponse;
import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.session.objects.Quote;
import com.fenvetro.dxmarket.client.session.objects.QuotePrice;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.trade.utils.LiveObjectConverters;
import com.fenvetro.dxmarket.client.util.printer.Printer;
import com.fenvetro.dxmarket.client.util.printer.QuotePricePrinter;
import com.fenvetro.dxmarket.library.R;

public class TradeBidAskViewHolder extends GenericViewHolder<Quote> {

    private final TextView bid;
    private final TextView ask;
    private final Printer<QuotePrice> bidPrinter;
    private final Printer<QuotePrice> askPrinter;

    public TradeBidAskViewHolder(ControllerActivity context, View container, UIEventListener uiEventListener) {
        super(context, container, uiEventListener);

        bid = container.findViewById(R.id.trade_buy_sell_bid_value);
        ask = container.findViewById(R.id.trade_buy_sell_ask_value);
        // Two printers of one class, differing only in print type, pick the bid or the ask side of
        // the same QuotePrice.
        bidPrinter = new QuotePricePrinter(QuotePricePrinter.PrintType.BID);
        askPrinter = new QuotePricePrinter(QuotePricePrinter.PrintType.ASK);
    }

    @Override
    public void accept(Quote quote) {
        // A null quote, as returned for updates that are not editor responses, leaves the prices
        // already shown in place.
        if (quote == null) {
            return;
        }
        QuotePrice qp = MobtrExtKt.getQuotePrice(quote);
        bid.setText(bidPrinter.print(qp));
        ask.setText(askPrinter.print(qp));
    }

    @Override
    public Quote getObjectFromUpdate(Object update) {
        if (update instanceof OrderEditorResponse) {
            return LiveObjectConverters.ORDER_EDIT_RESPONSE_TO_QUOTE.convert((OrderEditorResponse) update);
        }
        // Null means this update carries no quote.
        return null;
    }
}
