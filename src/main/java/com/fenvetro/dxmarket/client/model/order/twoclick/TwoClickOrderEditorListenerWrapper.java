/*
 * Translates order editor events into two-click terms. Each order event is first checked against
 * the order that OrderEditorModelWrapper currently holds. Matching events write amount, lots and
 * margin errors into the shared TwoClickOrderValidationErrorImpl and forward display values to the
 * UI listener; quotes are forwarded unchecked. The class also serves as the funds listener, so
 * funds updates land in the same error holder. Editor events not overridden here are inherited
 * from EmptyOrderEditorListener.
 */
package com.fenvetro.dxmarket.client.model.order.twoclick;

import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelWrapper;
import com.fenvetro.dxmarket.client.model.order.OrderEditorQuoteListener;
import com.fenvetro.dxmarket.client.model.order.SuggestedAmountLotValuesReducer;
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.model.order.base.MarginOrderData;
import com.fenvetro.dxmarket.client.model.order.base.MarketOrder;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.listeners.EmptyOrderEditorListener;
import com.fenvetro.dxmarket.client.model.order.funds.FundsData;
import com.fenvetro.dxmarket.client.model.order.funds.FundsListener;

class TwoClickOrderEditorListenerWrapper extends EmptyOrderEditorListener implements OrderEditorQuoteListener, FundsListener {
    private final OrderEditorModelWrapper orderEditorModel;
    private final TwoClickOrderValidationErrorImpl errorHolder;
    /**
     * The UI listener; setListener never stores null and substitutes an empty listener instead.
     */
    private TwoClickOrderEditorListener listener;

    public TwoClickOrderEditorListenerWrapper(OrderEditorModelWrapper orderEditorModel, TwoClickOrderValidationErrorImpl errorHolder) {
        this.orderEditorModel = orderEditorModel;
        this.errorHolder = errorHolder;
    }

    @Override
    public void quantityChanged(AbstractOrder currentOrder) {
        // The identity check drops events from any order other than the wrapper's current one.
        if (orderEditorModel.getCurrentOrder() == currentOrder) {
            listener.amountChanged(currentOrder.getUnitsAmountString());
            listener.lotsChanged(currentOrder.getLotsString());
        }
    }

    @Override
    public void quantityErrorChanged(AbstractOrder currentOrder) {
        if (orderEditorModel.getCurrentOrder() == currentOrder) {
            // Amount and lots errors are refreshed together from the same order.
            errorHolder.setAmountError(currentOrder.getUnitsAmountError());
            errorHolder.setLotsError(currentOrder.getLotsError());
        }
    }

    @Override
    public void quantityParamsChanged(AbstractOrder currentOrder) {
        if (orderEditorModel.getCurrentOrder() == currentOrder) {
            // The order's minimum increment is forwarded as the amount step.
            listener.quantityParamsChanged(currentOrder.getMinIncrement());
        }
    }

    @Override
    public FundsListener fundsListener() {
        return this;
    }

    @Override
    public void marginChanged(MarginOrderData currentOrder) {
        if (orderEditorModel.getCurrentOrder() == currentOrder) {
            errorHolder.setMarginError(currentOrder.getMarginError());
        }
    }

    @Override
    public void firstUpdate(OrderEditorModel orderEditorModel) {
        // The two type checks are independent rather than else-if, so an order matching both types
        // gets both blocks.
        if (this.orderEditorModel.getCurrentOrder() instanceof PriceOrder) {
            PriceOrder currentOrder = (PriceOrder) this.orderEditorModel.getCurrentOrder();
            errorHolder.setMarginError(currentOrder.getMarginError());
            // Presets pass through SuggestedAmountLotValuesReducer before reaching the UI.
            final String[] reducedPresets = SuggestedAmountLotValuesReducer.getReducedArray(currentOrder.getUnitsAmountPresets());
            listener.amountPresetsChanged(reducedPresets);
        }
        if (this.orderEditorModel.getCurrentOrder() instanceof MarketOrder) {
            MarketOrder currentOrder = (MarketOrder) this.orderEditorModel.getCurrentOrder();
            // Seeds the funds error once at first update; later changes arrive through
            // fundsErrorUpdated.
            errorHolder.setFundsError(currentOrder.getOrderFunds().getRequiredFundsError());
        }
    }

    @Override
    public void onQuoteUpdate(QuoteTO quoteTO) {
        listener.quoteChanged(quoteTO);
    }

    public void setListener(TwoClickOrderEditorListener listener) {
        // A null argument installs a no-op listener, so forwarding never needs a null check;
        // detach relies on this.
        if (listener == null) {
            this.listener = new EmptyTwoClickOrderEditorListener();
        } else {
            this.listener = listener;
        }
    }

    @Override
    public void fundsErrorUpdated(FundsData orderFunds) {
        // Overwrites the funds error with the latest text; an empty string clears it, because the
        // holder treats empty as no error.
        errorHolder.setFundsError(orderFunds.getRequiredFundsError());
    }

}
