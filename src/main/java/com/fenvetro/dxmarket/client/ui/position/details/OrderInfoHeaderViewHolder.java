/*
 * Renders the header of an order view: the instrument symbol plus either the bid or the ask price,
 * chosen by the sign of the order size. accept converts the composed order's quote to a QuoteTO
 * once. It formats the chosen side with a shared DefaultQuotePricePrinter, colors the text and
 * picks an arrow by that side's direction, then shows that side's views and hides the other
 * side's. getObjectFromUpdate lets only ComposedOrder updates through to accept.
 */
package com.fenvetro.dxmarket.client.ui.position.details;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder;
import com.fenvetro.dxmarket.client.ui.quote.PriceTextHelper;
import com.fenvetro.dxmarket.client.util.QuotePriceType;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.client.util.printer.DefaultQuotePricePrinter;
import com.fenvetro.dxmarket.library.R;
import com.fullstory.FS;

public class OrderInfoHeaderViewHolder extends GenericViewHolder<ComposedOrder> {

    private final TextView instrumentName;
    private final TextView askTextView;
    private final TextView bidTextView;
    private final ImageView askDirectionArrow;
    private final ImageView bidDirectionArrow;
    /**
     * These hold drawable resource ids, not colors: redArrow is the down arrow and greenArrow the
     * up arrow.
     */
    private final int redArrow;
    private final int greenArrow;
    /**
     * One printer is reused for every bind; its price type is switched before each print, so
     * setPriceType and print must run together.
     */
    private final DefaultQuotePricePrinter quotePrinter = new DefaultQuotePricePrinter(null);

    public OrderInfoHeaderViewHolder(ControllerActivity<?> controllerActivity, View view, UIEventListener listener) {
        super(controllerActivity, view, listener);

        instrumentName = view.findViewById(R.id.instrument_name);
        askTextView = view.findViewById(R.id.ask_value);
        bidTextView = view.findViewById(R.id.bid_value);
        askDirectionArrow = view.findViewById(R.id.ask_direction_arrow);
        bidDirectionArrow = view.findViewById(R.id.bid_direction_arrow);
        redArrow = R.drawable.ic_trend_arrow_down;
        greenArrow = R.drawable.ic_trend_arrow_up;

    }

    /**
     * The result depends on quoteType only through the printer's shared state, which this call
     * overwrites each time.
     */
    @NonNull
    private CharSequence constructQuoteValueString(QuoteTO quoteTO, QuotePriceType quoteType) {
        quotePrinter.setPriceType(quoteType);
        return quotePrinter.print(quoteTO);
    }

    /**
     * The color span runs from index 0 to the end of the text; INCLUSIVE_EXCLUSIVE means text
     * inserted at the start would also take the color.
     */
    private void showValue(TextView valueTextView, CharSequence value, int color) {
        SpannableString spannableString = new SpannableString(value);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        valueTextView.setText(spannableString);
    }

    /**
     * Returns the theme's negative text color when the chosen side's direction is 2 and the
     * positive color for any other value. For example, an ASK quote with direction 2 gets
     * text_negative_color. Any quoteValue other than ASK is handled as BID.
     */
    private int getColor(QuoteTO quote, PriceTextHelper.QuoteValue quoteValue) {
        if (quoteValue == PriceTextHelper.QuoteValue.ASK) {
            if (PriceTextHelper.QuoteValue.ASK.direction(quote) == 2) {
                return UIUtilsKt.getAttributeColor(getContext(), R.attr.text_negative_color);
            } else {
                return UIUtilsKt.getAttributeColor(getContext(), R.attr.text_positive_color);
            }
        } else {
            if (PriceTextHelper.QuoteValue.BID.direction(quote) == 2) {
                return UIUtilsKt.getAttributeColor(getContext(), R.attr.text_negative_color);
            } else {
                return UIUtilsKt.getAttributeColor(getContext(), R.attr.text_positive_color);
            }
        }
    }

    /**
     * Returns null for any other update type, including a null update, because instanceof is false
     * for null.
     */
    @Override
    public ComposedOrder getObjectFromUpdate(Object update) {
        if (update instanceof ComposedOrder) {
            return (ComposedOrder) update;
        } else {
            return null;
        }
    }

    @Override
    public void accept(ComposedOrder composedOrder) {
        instrumentName.setText(composedOrder.getOrder().getInstrument().getSymbol());

        // bid or ask to show
        final boolean showSell = composedOrder.getOrder().getSize() < 0;

        // The single converted quote feeds the printing, the color and the arrow, so all three
        // read the same prices.
        final QuoteTO quoteTO = MobtrExtKt.toQuoteTO(composedOrder.getQuote());

        if (showSell) {
            CharSequence bidValue = constructQuoteValueString(quoteTO, QuotePriceType.BID);
            final PriceTextHelper.QuoteValue quoteValue = PriceTextHelper.QuoteValue.BID;
            int color = getColor(quoteTO, quoteValue);
            showValue(bidTextView, bidValue, color);
            // The arrow uses the same direction test as getColor, so color and arrow agree:
            // direction 2 gives red text and the down arrow.
            FS.Resources_setImageResource(bidDirectionArrow, quoteValue.direction(quoteTO) == 2 ? redArrow : greenArrow);
        } else {
            CharSequence askValue = constructQuoteValueString(quoteTO, QuotePriceType.ASK);
            final PriceTextHelper.QuoteValue quoteValue = PriceTextHelper.QuoteValue.ASK;
            int color = getColor(quoteTO, quoteValue);
            showValue(askTextView, askValue, color);
            FS.Resources_setImageResource(askDirectionArrow, quoteValue.direction(quoteTO) == 2 ? redArrow : greenArrow);
        }

        // Only the chosen side's text was updated above; the hidden side keeps whatever text an
        // earlier bind left, which is why it must be hidden here.
        if (showSell) {
            askTextView.setVisibility(View.GONE);
            askDirectionArrow.setVisibility(View.GONE);
            bidTextView.setVisibility(View.VISIBLE);
            bidDirectionArrow.setVisibility(View.VISIBLE);
        } else {
            bidTextView.setVisibility(View.GONE);
            bidDirectionArrow.setVisibility(View.GONE);
            askTextView.setVisibility(View.VISIBLE);
            askDirectionArrow.setVisibility(View.VISIBLE);
        }
    }
}
