/*
 * Builds the nine-value expression parameter array for an order that depends on a parent order.
 * Lots, units amount and parent price come from the parent. Price, offset, P/L and side come from
 * the dependent order. The last slot flags whether the parent has a price that can be changed.
 * Errors are reported on the dependent order, not the parent.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.base.value.ErrorBuilder;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolver;
import com.fenvetro.mobtr.api.LongDecimal;

public class ParentOrderEntryParameterResolver implements ExpressionParamsResolver{

    private static final int PARAMS_COUNT = 9;
    private final AbstractOrder order;
    private final AbstractOrder parentOrder;

    /**
     * The parent comes first in the argument list; both must be AbstractOrder instances, or the
     * casts throw.
     */
    public ParentOrderEntryParameterResolver(OrderData parentOrder, OrderData order){
        this.parentOrder = (AbstractOrder) parentOrder;
        this.order = (AbstractOrder) order;
    }

    private long resolveUnitsAmount(){
        // Units come from the parent, so a dependent order is sized in the parent's units.
        return parentOrder.getDecimalUnitsAmount();
    }

    @Override
    public long[] buildParams(long value){
        long[] result = new long[PARAMS_COUNT];
        result[0] = value;
        result[1] = resolveParentPrice();
        result[2] = resolveOffset();
        result[3] = resolvePrice();
        result[4] = resolvePl();
        result[5] = resolveLots();
        result[6] = resolveSide();
        result[7] = resolveUnitsAmount();
        // Unlike DefaultOrderEntryParameterResolver, which leaves slot 8 at zero, this one fills
        // it.
        result[8] = resolveIfParentOrderHavePrice();
        return result;
    }

    @Override
    public ErrorBuilder resolveErrorBuilder(){
        return order;
    }

    public long resolveIfParentOrderHavePrice(){
        // Encoded 1 only when the parent is a PriceOrder whose price can be changed. Otherwise it
        // is encoded 0, so expressions can branch on it.
        return (parentOrder instanceof PriceOrder && ((PriceOrder)parentOrder).isPriceChangeable()) ? LongDecimal.compose(1.) : LongDecimal.compose(0.);
    }

    public long resolveLots(){
        return parentOrder.getDecimalLots();
    }

    public long resolveOffset(){
        if(order instanceof AttachedOrder){
            return ((AttachedOrder)order).getDecimalOffset();
        }
        return 0;
    }

    public long resolveParentPrice(){
        if(parentOrder instanceof PriceOrder){
            // A parent that is not a PriceOrder gives zero as its parent price.
            return ((PriceOrder) parentOrder).getPriceValue().getDecimalValue();
        }
        return 0;
    }

    public long resolvePl(){
        if(order instanceof AttachedOrder){
            return ((AttachedOrder)order).getDecimalPl();
        }
        return 0;
    }

    public long resolvePrice(){
        if(order instanceof PriceOrder){
            return  ((PriceOrder) order).getPriceValue().getDecimalValue();
        }
        return 0;
    }

    public long resolveSide(){
        // Side is the dependent order's own buy flag encoded as +1 or -1, not the parent's.
        return LongDecimal.compose(order.isBuy() ? 1.0 : -1.0);
    }
}
