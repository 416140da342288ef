/*
 * Builds the one-line text for a placed, filled, cancelled or rejected order event from the order,
 * its instrument and the string provider. writeMessage calls small write helpers in a fixed order,
 * each appending one fragment to the shared CharSequenceBuilder, so a subclass can override
 * writeMessage and reuse the helpers in another order. Quantity and price go through the decimal
 * and size formatters, and all words come from the provider.
 */
package com.fenvetro.dxmarket.client.model.event.builder.order;

import com.fenvetro.dxmarket.api.events.EventTypeEnum;
import com.fenvetro.dxmarket.api.events.order.OrderEventTO;
import com.fenvetro.dxmarket.api.order.OrderTypeEnum;
import com.fenvetro.dxmarket.api.util.DecimalFormatter;
import com.fenvetro.dxmarket.client.model.event.builder.EventMessageBuilder;
import com.fenvetro.dxmarket.client.model.event.builder.EventStringProvider;
import com.fenvetro.dxmarket.client.model.order.SizeFormatter;
import com.fenvetro.dxmarket.client.util.CharSequenceBuilder;
import com.fenvetro.mobtr.api.LongDecimal;

public class DefaultOrderEventBuilder implements EventMessageBuilder {
    /**
     * Protected so subclasses can read the event and provider directly.
     */
    protected final OrderEventTO event;
    protected final EventStringProvider provider;
    private final DecimalFormatter decimalFormatter;

    public DefaultOrderEventBuilder(
            final OrderEventTO event,
            final EventStringProvider provider,
            final DecimalFormatter decimalFormatter
    ) {
        this.event = event;
        this.provider = provider;
        this.decimalFormatter = decimalFormatter;
    }

    private void line(CharSequenceBuilder result) {
        result.append("\n");
    }

    public void at(CharSequenceBuilder result) {
        result.append(" @ ");
    }

    public void colon(final CharSequenceBuilder result) {
        result.append(": ");
    }

    public void space(final CharSequenceBuilder result) {
        result.append(" ");
    }
    public void writeBetSign(final CharSequenceBuilder result) {
        final long multiplier = event.getOrder().getInstrument().getMultiplier();
        final int precision = event.getOrder().getInstrument().getPrecision();
        result.append(" / ");
        // Writes the reciprocal of the instrument multiplier at the instrument's precision: a
        // multiplier decoding to 4 gives 0.25, appended as " / 0.25 of ".
        final long marketPrice = LongDecimal.compose(1/LongDecimal.toDouble(multiplier), precision, precision);
        result.append(decimalFormatter.formatLongDecimal(marketPrice));
        result.append(" of ");
    }

    public void writeDirection(final CharSequenceBuilder result) {
        // Any size above zero is a buy; zero and negative sizes are written as sell.
        result.append(event.getOrder().getSize() > 0 ? provider.getOrderBuy() : provider.getOrderSell());
    }

    public void writeEventType(final CharSequenceBuilder result) {
        result.append(provider.getEventType(event.getEventType()));
    }


    @Override
    public void writeMessage(CharSequenceBuilder result) {
        writeEventType(result);
        space(result);
        writeDirection(result);
        space(result);

        writeQuantity(result);

        if (event.getOrder().getInstrument().isQtyInCurrency()) {
            writeBetSign(result);
        }
        space(result);
        writeSymbol(result);
        // Precedence groups this as (not market and not rejected) or filled: a placed limit order
        // shows its price, a placed market order does not, a rejected order of any type does not,
        // and a filled order always does.
        if (!
                (event.getOrder().getType().equals(OrderTypeEnum.MARKET)) &&
                        !event.getEventType().equals(EventTypeEnum.REJECTED_ORDER_EVENT) || event.getEventType().equals(EventTypeEnum.FILLED_ORDER_EVENT)
        ) {
            at(result);
            writePrice(result);
        }
        space(result);
        writeOrderType(result);
        colon(result);
        writeOrderKey(result);
        // The reject reason goes on a new line after the order key, and only when the error is
        // non-empty; a position code suffix then follows that line.
        if (event.getEventType().equals(EventTypeEnum.REJECTED_ORDER_EVENT) && !event.getError().isEmpty()) {
            line(result);
            writeRejectReason(result);
        }
        if (!event.getOrder().getPositionCode().isEmpty()) {
            result.append(" to ");
            writePositionCode(result);
        }
    }

    public void writeOrderKey(CharSequenceBuilder result) {
        result.append(event.getOrder().getOrderId());
    }

    public void writeOrderType(CharSequenceBuilder result) {
        result.append(provider.getOrderType(event.getOrder()));
    }

    public void writePositionCode(CharSequenceBuilder result) {
        result.append(event.getOrder().getPositionCode());
    }

    public void writePrice(CharSequenceBuilder result) {
        result.append(decimalFormatter.formatLongDecimal(event.getOrder().getPrice()));
    }

    /**
     * Multiplies the decoded size by the lot size as doubles and re-encodes the product: size 2
     * with lot size 1000 gives 2000, formatted with the account's currency. The sign of a sell
     * size is passed through unchanged.
     */
    public void writeQuantity(CharSequenceBuilder result) {
        final long size = event.getOrder().getSize();
        final long lotSize = event.getOrder().getInstrument().getLotSize();
        final double correctedSize = LongDecimal.toDouble(size);
        final double betValue = LongDecimal.toDouble(lotSize);
        final String value = SizeFormatter.formatSize(LongDecimal.compose(correctedSize * betValue), provider.getCurrency(event.getOrder().getAccountId()).toString(), event.getOrder().getInstrument());
        result.append(value);
    }

    public void writeRejectReason(CharSequenceBuilder result) {
        result.append(provider.getRejectReason(event.getError()));
    }

    public void writeSymbol(CharSequenceBuilder result) {
        result.append(event.getOrder().getInstrument().getSymbol());
    }
}
