/*
 * Callback contract for changes in an order editor. Each method receives the order object typed to
 * the narrowest interface for that change (PriceOrder, ProtectedOrder, AttachedOrder and others)
 * or the whole OrderEditorModel. Two getters return sub-listeners for funds and AvaProtect events.
 * EmptyOrderEditorListener implements every method as a no-op base.
 */
package com.fenvetro.dxmarket.client.model.order.base.listeners;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.editor.BuyOnlyIfStatus;
import com.fenvetro.dxmarket.api.insurance.AvaProtectStatus;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.avaprotect.AvaProtectListener;
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedStopOrder;
import com.fenvetro.dxmarket.client.model.order.base.MarginOrderData;
import com.fenvetro.dxmarket.client.model.order.base.OcoOrder;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.model.order.base.RequiredValueOrderData;
import com.fenvetro.dxmarket.client.model.order.base.StopOrder;
import com.fenvetro.dxmarket.client.model.order.funds.FundsListener;

public interface OrderEditorListener {
    /**
     * Receives the whole model rather than a single order facet.
     */
    void firstUpdate(OrderEditorModel model);

    void priceChanged(final PriceOrder order);

    void pricePercentChanged(final PriceOrder order);

    void priceParamsChanged(final PriceOrder order);

    void stopLossStatusChanged(final ProtectedOrder order);

    void takeProfitStatusChanged(final ProtectedOrder order);

    /**
     * Preset lists come as plain String arrays, not as order objects.
     */
    void lotsPresetsChanged(final String[] lotsPresets);

    void quantityChanged(final AbstractOrder order);

    void quantityParamsChanged(final AbstractOrder order);

    void amountPresetsChanged(final String[] amountPresets);

    void trailValueChanged(final StopOrder order);

    /**
     * The attached-order events all pass the same AttachedOrder; implementations read whichever
     * field changed from it.
     */
    void masterValueUpdated(AttachedOrder order);

    void attachOffsetChanged(final AttachedOrder order);

    void attachOffsetPercentChanged(final AttachedOrder order);

    void attachTrailModeChanged(final AttachedStopOrder order);

    void plChanged(final AttachedOrder order);

    void boundChanged(final AttachedOrder order);

    /**
     * The error events carry the order, not the message, so implementations read the error text
     * from the order itself.
     */
    void priceErrorChanged(final PriceOrder order);

    void quantityErrorChanged(final AbstractOrder order);

    void trailValueErrorChanged(final StopOrder order);

    void attachOffsetErrorChanged(final AttachedOrder order);

    void boundPlChanged(final AttachedOrder order);

    void plErrorChanged(final AttachedOrder order);

    void directionChanged(final PriceOrder order);

    void marginChanged(MarginOrderData order);

    void requiredValueChanged(RequiredValueOrderData orderData);

    void validityStateChanged(OrderEditorModel model);

    void avaProtectStatusChanged(AvaProtectStatus status);

    /**
     * Implementations supply the funds sub-listener; EmptyOrderEditorListener creates a new empty
     * one on each call.
     */
    FundsListener fundsListener();

    AvaProtectListener avaProtectListener();

    void buyOnlyIfStatusChanged(BuyOnlyIfStatus status);

    /**
     * orderType is a bare int whose values are defined by the caller, not by this interface.
     */
    void ocoChildOrderTypeChanged(OcoOrder order, int orderType);

    void onGlobalValidationError(ErrorTO error);
}
