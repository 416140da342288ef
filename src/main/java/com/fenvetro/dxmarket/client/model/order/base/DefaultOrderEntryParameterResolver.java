/*
 * Builds the nine-value parameter array that order value expressions are evaluated with, reading
 * every slot from a single order. Slots whose field this order kind lacks are zero. An attached
 * order supplies offset, P/L and parent price. A trailing stop supplies its trail value as the
 * parent price. An OCO order supplies the highest child price. Expression errors are reported back
 * through the order itself.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.base.value.ErrorBuilder;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolver;
import com.fenvetro.mobtr.api.LongDecimal;

public class DefaultOrderEntryParameterResolver implements ExpressionParamsResolver {
    /**
     * Fixed slot layout shared with ParentOrderEntryParameterResolver: value, parent price,
     * offset, price, P/L, lots, side, units amount, and a last flag slot.
     */
    private static final int PARAMS_COUNT = 9;

    protected final AbstractOrder order;

    public DefaultOrderEntryParameterResolver(OrderData order) {
        // Any OrderData passed in must be an AbstractOrder, or this cast throws
        // ClassCastException.
        this.order = (AbstractOrder) order;
    }

    private long resolveUnitsAmount(){
        return order.getDecimalUnitsAmount();
    }

    @Override
    public long[] buildParams(long value) {
        long[] result = new long[PARAMS_COUNT];
        result[0] = value;
        result[1] = resolveParentPrice();
        result[2] = resolveOffset();
        result[3] = resolvePrice();
        result[4] = resolvePl();
        result[5] = resolveLots();
        result[6] = resolveSide();
        result[7] = resolveUnitsAmount();
        // Slot 8 is always zero here; ParentOrderEntryParameterResolver fills it with its
        // parent-price flag.
        result[8] = 0;
        return result;
    }

    @Override
    public ErrorBuilder resolveErrorBuilder() {
        // The order itself acts as the ErrorBuilder, so evaluation errors land on the order being
        // resolved.
        return order;
    }

    public long resolveLots() {
        return order.getDecimalLots();
    }

    public long resolveOffset() {
        if (order instanceof AttachedOrder) {
            return ((AttachedOrder) order).getDecimalOffset();
        }
        return 0;
    }

    public long resolveParentPrice() {
        // An attached order takes precedence; a stop order gives its trail value only while
        // trailing. Every other case yields zero.
        if (order instanceof AttachedOrder) {
            return ((AttachedOrder) order).getDecimalParentPrice();
        }
        if (order instanceof StopOrder) {
            StopOrder stopOrder = (StopOrder) order;
            if (stopOrder.isTrail()) {
                return stopOrder.getDecimalTrailValue();
            }
        }
        return 0;
    }

    public long resolvePl() {
        if (order instanceof AttachedOrder) {
            return ((AttachedOrder) order).getDecimalPl();
        }
        return 0;
    }

    public long resolvePrice() {
        if (order instanceof PriceOrder) {
            return ((PriceOrder) order).getPriceValue().getDecimalValue();
        }
        if (order instanceof OcoOrder) {
            //if there are many children orders search the order with max price
            OcoOrder parent = (OcoOrder) order;
            // Running maximum starts at this constant and is returned unchanged when the OCO order
            // has no children.
            long max = -2147483631L;
            for (int i = 0; i < parent.getOrdersCount(); i++) {
                PriceOrder child = parent.getChildOrder(i);

                long price = child.getPriceValue().getDecimalValue();
                // LongDecimal.compare orders the encoded decimals. For example, child prices 1.10
                // and 1.25 leave max at the encoding of 1.25.
                if (LongDecimal.compare(max, price) < 0) {
                    max = price;
                }
            }
            return max;
        }
        return 0;
    }

    public long resolveSide() {
        // Side is encoded as a LongDecimal of +1 for buy and -1 for sell, so expressions can
        // multiply by it.
        return LongDecimal.compose(order.isBuy() ? 1.0 : -1.0);
    }

    public long resolveTrailingOffset() {
        if (order instanceof StopOrder) {
            return ((StopOrder) order).getDecimalTrailValue();
        }
        return 0;
    }
}
