/*
 * Holds what an order confirmation shows: size, price, instrument, currency, side, entry type,
 * expiry, and the stop-loss and take-profit prices and offsets, along with whether each of those
 * attached orders is shown in price mode. Amounts are longs composed with LongDecimal. Three kinds
 * of factory build it: one from an order being entered (a ProtectedOrder plus a live quote, whose
 * strings are parsed and composed), one from an existing OrderTO, and one from an open PositionTO.
 * Every field except id is final, and setId returns this so it can be chained after a factory.
 */
package com.fenvetro.dxmarket.client.ui.order;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.api.order.OrderExpirationEnum;
import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.api.order.OrderTypeEnum;
import com.fenvetro.dxmarket.api.position.PositionTO;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimal;

public class OrderEntryConfirmationDescription {

    public enum Operation {
        BUY, SELL
    }

    /**
     * getEntryTypeValue and createFromOrderTO never produce POSITION, while createFromPosition
     * always uses it.
     */
    public enum EntryType {MARKET, LIMIT, STOP, POSITION}

    private final long quantity;
    private final long price;
    private final InstrumentTO instrument;
    private final String currency;
    private final boolean isStopLossEnabled;
    private final long stopLossPrice;
    private final long stopLossPriceOffset;
    private final boolean stopLossPriceModeEnabled;
    private final boolean isTakeProfitEnabled;
    private final long takeProfitPrice;
    private final long takeProfitPriceOffset;
    private final boolean takeProfitPriceModeEnabled;
    private final Operation operation;
    private final EntryType entryType;
    private final OrderExpirationEnum expiration;
    private final long expireAt;
    /**
     * The only mutable field; it stays null until setId is called.
     */
    private String id;

    public OrderEntryConfirmationDescription(long quantity, long price, InstrumentTO instrument, String currency,
                                             boolean isStopLossEnabled, boolean stopLossPriceModeEnabled, long stopLossPrice, long stopLossPriceOffset,
                                             boolean isTakeProfitEnabled, boolean takeProfitPriceModeEnabled, long takeProfitPrice, long takeProfitPriceOffset,
                                             Operation operation, EntryType orderType, OrderExpirationEnum expiration, long expireAt) {
        this.quantity = quantity;
        this.price = price;
        this.instrument = instrument;
        this.currency = currency;
        this.isStopLossEnabled = isStopLossEnabled;
        this.stopLossPrice = stopLossPrice;
        this.stopLossPriceOffset = stopLossPriceOffset;
        this.isTakeProfitEnabled = isTakeProfitEnabled;
        this.takeProfitPrice = takeProfitPrice;
        this.takeProfitPriceOffset = takeProfitPriceOffset;
        this.operation = operation;
        entryType = orderType;
        this.expiration = expiration;
        this.expireAt = expireAt;
        this.stopLossPriceModeEnabled = stopLossPriceModeEnabled;
        this.takeProfitPriceModeEnabled = takeProfitPriceModeEnabled;
    }

    /**
     * Composes the order price at the quote ask's precision only to choose the entry type with
     * getEntryTypeValue. The overload below then composes the same price again for storage.
     */
    public static OrderEntryConfirmationDescription createForProtectedOrder(ProtectedOrder order, QuoteTO quote,
                                                                            OrderExpirationEnum expiration, long expireAt, String currency, boolean lotStageIsStake, boolean priceModeEnabled) {
        int pricePrecision = Decimal.getPrecision(quote.getAsk());
        long price = LongDecimal.compose(Double.parseDouble(order.getPriceString()), pricePrecision, pricePrecision);

        return createForProtectedOrder(order, quote, expiration, expireAt, currency,
                getEntryTypeValue(price, order.isBuy(), quote, lotStageIsStake), priceModeEnabled);
    }

    public static OrderEntryConfirmationDescription createForProtectedOrder(ProtectedOrder order, QuoteTO quote,
                                                                            OrderExpirationEnum expiration, long expireAt, String currency, EntryType entryType, boolean priceModeEnabled) {
        // Every price and offset of the entered order, including the attached orders, is composed
        // at the precision of the quote's ask.
        final int pricePrecision = Decimal.getPrecision(quote.getAsk());

        final long stopLossPrice = LongDecimal.compose(Double.parseDouble(order.getStopLossOrder().getPriceString()), pricePrecision, pricePrecision);
        final long stopLossPriceOffset = LongDecimal.compose(Double.parseDouble(order.getStopLossOrder().getOffsetString()), pricePrecision, pricePrecision);
        // Non-short-circuit |: stop-loss price mode is on when the caller forces it or when the
        // stop-loss master value equals 1.
        @SuppressWarnings("UnnecessaryLocalVariable") final boolean stopLossPriceModeEnabled = priceModeEnabled |
                (order.getStopLossOrder().getMasterValue() == 1);

        final long takeProfitPrice = LongDecimal.compose(Double.parseDouble(order.getTakeProfitOrder().getPriceString()), pricePrecision, pricePrecision);
        final long takeProfitPriceOffset = LongDecimal.compose(Double.parseDouble(order.getTakeProfitOrder().getOffsetString()), pricePrecision, pricePrecision);
        @SuppressWarnings("UnnecessaryLocalVariable") final boolean takeProfitPriceModeEnabled = priceModeEnabled |
                (order.getTakeProfitOrder().getMasterValue() == 1);

        // Lot precision comes from the decimals written in the lots string, not from the quote.
        // For example, "0.50" gives 2 and "3" gives 0.
        final int lotsDeciamlPlaces = getPrecision(order.getLotsString());
        final long price = LongDecimal.compose(Double.parseDouble(order.getPriceString()), pricePrecision, pricePrecision);

        return new OrderEntryConfirmationDescription(LongDecimal.compose(Double.parseDouble(order.getLotsString()), lotsDeciamlPlaces, lotsDeciamlPlaces),
                price,
                quote.getInstrument(),
                currency,
                order.isStopLossEnabled(),
                stopLossPriceModeEnabled,
                stopLossPrice,
                stopLossPriceOffset,
                order.isTakeProfitEnabled(),
                takeProfitPriceModeEnabled,
                takeProfitPrice,
                takeProfitPriceOffset,
                order.isBuy() ? OrderEntryConfirmationDescription.Operation.BUY : OrderEntryConfirmationDescription.Operation.SELL,
                entryType,
                expiration,
                expireAt);
    }

    /**
     * Maps the OrderTO type to an EntryType. Any type other than MARKET, LIMIT or STOP throws
     * IllegalStateException, so confirmations cannot be built for those orders.
     */
    public static OrderEntryConfirmationDescription createFromOrderTO(OrderTO order, String currency, boolean priceModeEnabled) {
        EntryType orderTypeValue;
        if (order.getType().equals(OrderTypeEnum.MARKET)) {
            orderTypeValue = EntryType.MARKET;
        } else if (order.getType().equals(OrderTypeEnum.LIMIT)) {
            orderTypeValue = EntryType.LIMIT;
        } else if (order.getType().equals(OrderTypeEnum.STOP)) {
            orderTypeValue = EntryType.STOP;
        } else {
            throw new IllegalStateException("OrderTO type " + order.getType().name() + " is not supported in confirmations");
        }

        // Both attached orders are dereferenced without null checks. Each one counts as enabled
        // only when it differs from OrderTO.EMPTY.
        OrderTO stopLoss = order.getStopLoss();
        OrderTO takeProfit = order.getTakeProfit();
        // Price mode is forced on whenever the attached order is not an offset order.
        boolean stopLossPriceModeEnabled = !stopLoss.isOffsetOrder() | priceModeEnabled;
        boolean takeProfitPriceModeEnabled = !takeProfit.isOffsetOrder() | priceModeEnabled;

        // Quantity is the absolute size, and the sign picks the side: positive gives BUY, while
        // zero or negative gives SELL. For example, size -100 yields quantity 100 and SELL.
        return new OrderEntryConfirmationDescription(
                LongDecimal.abs(order.getSize()),
                order.getPrice(),
                order.getInstrument(),
                currency,
                !stopLoss.equals(OrderTO.EMPTY),
                stopLossPriceModeEnabled,
                stopLoss.getPrice(),
                stopLoss.getPriceOffset(),
                !takeProfit.equals(OrderTO.EMPTY),
                takeProfitPriceModeEnabled,
                takeProfit.getPrice(),
                takeProfit.getPriceOffset(),
                order.getSize() > 0 ? OrderEntryConfirmationDescription.Operation.BUY
                        : OrderEntryConfirmationDescription.Operation.SELL,
                orderTypeValue,
                order.getExpirationEnum(),
                order.getExpireAt());
    }

    /**
     * A position always shows both attached orders in price mode with zero offsets, has entry type
     * POSITION, expiration UNDEFINED and expireAt 0. Its side comes from the size converted to
     * double: only a negative size gives SELL, so zero gives BUY here, unlike createFromOrderTO.
     */
    public static OrderEntryConfirmationDescription createFromPosition(PositionTO position, String currency) {
        return new OrderEntryConfirmationDescription(
                LongDecimal.abs(position.getSize()),
                position.getPrice(),
                position.getInstrument(),
                currency,
                !position.getStopLoss().equals(OrderTO.EMPTY),
                true,
                position.getStopLoss().getPrice(),
                0,
                !position.getTakeProfit().equals(OrderTO.EMPTY),
                true,
                position.getTakeProfit().getPrice(),
                0,
                (LongDecimal.toDouble(position.getSize()) < 0) ? Operation.SELL : Operation.BUY,
                EntryType.POSITION,
                OrderExpirationEnum.UNDEFINED,
                0);
    }

    /**
     * A stake lot stage always gives MARKET. Otherwise, a buy priced below the ask or a sell
     * priced at or above the bid is LIMIT, and anything else is STOP. With ask 102, a buy at 100
     * is LIMIT and a buy at 102 is STOP; with bid 98, a sell at 98 is LIMIT and a sell at 97 is
     * STOP.
     */
    public static EntryType getEntryTypeValue(long price, boolean buy, QuoteTO quote, boolean lotStageIsStake) {
        if (lotStageIsStake) { // Price can be ignored
            return EntryType.MARKET;
        }

        if (buy && (price < quote.getAsk()) || (!buy && (price >= quote.getBid()))) {
            return EntryType.LIMIT;
        } else {
            return EntryType.STOP;
        }
    }

    /**
     * Counts the characters after the first dot. For example, "1.250" gives 3, "12" gives 0 and
     * "5." gives 0.
     */
    private static int getPrecision(String value) {
        int dot = value.indexOf(".");
        if (dot < 0) {
            return 0;
        } else {
            return (value.length() - dot - 1);
        }
    }

    public String getCurrency() {
        return currency;
    }

    public EntryType getEntryType() {
        return entryType;
    }

    public OrderExpirationEnum getExpiration() {
        return expiration;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public String getId() {
        return id;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public Operation getOperation() {
        return operation;
    }

    /**
     * A composed long at the quote precision for entered orders, or as supplied by the OrderTO or
     * position.
     */
    public long getPrice() {
        return price;
    }

    public long getQuantity() {
        return quantity;
    }

    public long getStopLossPrice() {
        return stopLossPrice;
    }

    /**
     * Always 0 for confirmations built from positions.
     */
    public long getStopLossPriceOffset() {
        return stopLossPriceOffset;
    }

    public long getTakeProfitPrice() {
        return takeProfitPrice;
    }

    public long getTakeProfitPriceOffset() {
        return takeProfitPriceOffset;
    }

    public boolean isStopLossEnabled() {
        return isStopLossEnabled;
    }

    public boolean isStopLossPriceModeEnabled() {
        return stopLossPriceModeEnabled;
    }

    public boolean isTakeProfitEnabled() {
        return isTakeProfitEnabled;
    }

    public boolean isTakeProfitPriceModeEnabled() {
        return takeProfitPriceModeEnabled;
    }

    /**
     * Returns this so the id can be set in the same expression as a factory call.
     */
    public OrderEntryConfirmationDescription setId(String id) {
        this.id = id;
        return this;
    }
}
