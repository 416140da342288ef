/*
 * Binds the buy and sell buttons of an instrument summary, each showing a live price and
 * delegating orders to InstrumentSummaryBuySellController. Taps are logged with the controller's
 * symbol before issueOrder is called with true for buy and false for sell. updateQuote fills both
 * prices from one quote, showIssueInProgress and hideIssueProgress swap a price for a progress
 * indicator while an order is issued, and an optional insurance icon opens the trade screen with
 * insurance and shifts the button contents aside.
 */
package com.fenvetro.dxmarket.client.ui.summary.editorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.session.objects.Quote;
import com.fenvetro.dxmarket.client.session.objects.QuotePrice;
import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.client.util.log.ButtonPressedEventLog;
import com.fenvetro.dxmarket.client.util.printer.Printer;
import com.fenvetro.dxmarket.client.util.printer.QuotePricePrinter;
import com.fenvetro.dxmarket.library.R;

public class InstrumentSummaryBuySellViewHolder {

    private final View view;
    private final View btnBuy;
    private final View btnSell;
    private final View insuranceIcon;
    private final View buyProgress;
    private final View sellProgress;
    private final TextView askLabel;
    private final TextView askValue;
    private final TextView bidLabel;
    private final TextView bidValue;
    private final Printer<QuotePrice> bidPrinter;
    private final Printer<QuotePrice> askPrinter;

    public InstrumentSummaryBuySellViewHolder(View view,
                                              InstrumentSummaryBuySellController controller) {
        this.view = view;
        insuranceIcon = view.findViewById(R.id.trade_buy_sell_insurance_icon);
        btnBuy = view.findViewById(R.id.trade_buy_sell_btn_buy);
        btnBuy.setOnClickListener(v -> {
            ButtonPressedEventLog.fire("buy_button", controller.getSymbol());
            controller.issueOrder(true);
        });
        btnSell = view.findViewById(R.id.trade_buy_sell_btn_sell);
        btnSell.setOnClickListener(v -> {
            ButtonPressedEventLog.fire("sell_button", controller.getSymbol());
            controller.issueOrder(false);
        });

        askLabel = view.findViewById(R.id.trade_buy_sell_ask_label);
        askValue = view.findViewById(R.id.trade_buy_sell_ask_value);

        bidLabel = view.findViewById(R.id.trade_buy_sell_bid_label);
        bidValue = view.findViewById(R.id.trade_buy_sell_bid_value);

        // Each printer formats the same QuotePrice, one taking the bid side and one the ask side.
        bidPrinter = new QuotePricePrinter(QuotePricePrinter.PrintType.BID);
        askPrinter = new QuotePricePrinter(QuotePricePrinter.PrintType.ASK);

        insuranceIcon.setOnClickListener(v -> controller.openTradeScreenWithInsurance());
        buyProgress = view.findViewById(R.id.trade_buy_sell_buy_progress);
        sellProgress = view.findViewById(R.id.trade_buy_sell_sell_progress);
    }

    /**
     * Both values come from a single QuotePrice derived from the quote, so bid and ask always
     * refresh together.
     */
    public void updateQuote(@NonNull Quote quote) {
        QuotePrice quotePrice = MobtrExtKt.getQuotePrice(quote);
        bidValue.setText(bidPrinter.print(quotePrice));
        askValue.setText(askPrinter.print(quotePrice));
    }

    public void setInsuranceIconVisible(boolean visible) {
        UIUtils.setVisible(insuranceIcon, visible);

        // Posted so the icon's width is read after layout has measured it. With a 48 px icon, each
        // button gets 24 px: at the start of buy and the end of sell, leaving room for the icon
        // between them.
        insuranceIcon.post(() -> {
            int insurancePadding = visible ? insuranceIcon.getWidth() / 2 : 0;
            btnBuy.setPaddingRelative(insurancePadding, 0, 0, 0);
            btnSell.setPaddingRelative(0, 0, insurancePadding, 0);
        });
    }

    /**
     * Only one side changes: a buy swaps the ask label and value for the buy progress indicator, a
     * sell swaps the bid label and value for the sell progress indicator.
     */
    public void showIssueInProgress(boolean isBuyAction) {
        if (isBuyAction) {
            buyProgress.setVisibility(View.VISIBLE);
            askLabel.setVisibility(View.GONE);
            askValue.setVisibility(View.GONE);
        } else {
            sellProgress.setVisibility(View.VISIBLE);
            bidLabel.setVisibility(View.GONE);
            bidValue.setVisibility(View.GONE);
        }
    }

    /**
     * Resets both sides whichever one was in progress, so it can be called without knowing the
     * action.
     */
    public void hideIssueProgress() {
        buyProgress.setVisibility(View.GONE);
        askLabel.setVisibility(View.VISIBLE);
        askValue.setVisibility(View.VISIBLE);

        sellProgress.setVisibility(View.GONE);
        bidLabel.setVisibility(View.VISIBLE);
        bidValue.setVisibility(View.VISIBLE);
    }

    public void setClickable(boolean clickable) {
        btnBuy.setClickable(clickable);
        btnSell.setClickable(clickable);
        insuranceIcon.setClickable(clickable);
    }

    /**
     * Disabled state is shown by half opacity and by turning off clicks on the buttons and icon,
     * not by calling setEnabled on the views.
     */
    public void setEnabled(boolean enabled) {
        view.setAlpha(enabled ? 1 : 0.5f);
        setClickable(enabled);
    }
}
