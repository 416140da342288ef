/*
 * Implements every OrderEditorListener callback as an empty body, so a subclass overrides only the
 * events it cares about. The only methods that return anything are the two sub-listener getters,
 * and each call builds a new empty listener.
 */
package com.fenvetro.dxmarket.client.model.order.base.listeners;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.editor.BuyOnlyIfStatus;
import com.fenvetro.dxmarket.api.insurance.AvaProtectStatus;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.avaprotect.AvaProtectListener;
import com.fenvetro.dxmarket.client.model.order.avaprotect.EmptyAvaProtectListener;
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedStopOrder;
import com.fenvetro.dxmarket.client.model.order.base.MarginOrderData;
import com.fenvetro.dxmarket.client.model.order.base.OcoOrder;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.model.order.base.RequiredValueOrderData;
import com.fenvetro.dxmarket.client.model.order.base.StopOrder;
import com.fenvetro.dxmarket.client.model.order.funds.EmptyFundsListener;
import com.fenvetro.dxmarket.client.model.order.funds.FundsListener;

public class EmptyOrderEditorListener implements OrderEditorListener {
    /**
     * Ignores the first model update; nothing from the model is read or kept.
     */
    @Override
    public void firstUpdate(OrderEditorModel model) {

    }

    /**
     * The price callbacks, including price errors and direction, ignore the PriceOrder they are
     * given.
     */
    @Override
    public void priceChanged(PriceOrder order) {

    }

    @Override
    public void pricePercentChanged(PriceOrder order) {

    }

    @Override
    public void priceParamsChanged(PriceOrder order) {

    }

    /**
     * Stop-loss and take-profit status changes are dropped without reading the ProtectedOrder.
     */
    @Override
    public void stopLossStatusChanged(ProtectedOrder order) {

    }

    @Override
    public void takeProfitStatusChanged(ProtectedOrder order) {

    }

    @Override
    public void quantityChanged(AbstractOrder order) {

    }

    @Override
    public void quantityParamsChanged(AbstractOrder order) {

    }

    /**
     * The presets array is neither read nor kept, so the caller keeps full control of it.
     */
    @Override
    public void amountPresetsChanged(String[] amountPresets) {

    }

    @Override
    public void trailValueChanged(StopOrder order) {

    }

    /**
     * The attached-order callbacks for master value, offset, offset percent, P/L, bound and their
     * errors leave the AttachedOrder untouched.
     */
    @Override
    public void masterValueUpdated(AttachedOrder order) {

    }

    @Override
    public void attachOffsetChanged(AttachedOrder order) {

    }

    @Override
    public void attachOffsetPercentChanged(AttachedOrder order) {

    }

    @Override
    public void attachTrailModeChanged(AttachedStopOrder order) {

    }

    @Override
    public void plChanged(AttachedOrder order) {

    }

    /**
     * The error callbacks send no message anywhere, so an editor that uses only this class shows
     * no validation text through the listener.
     */
    @Override
    public void priceErrorChanged(PriceOrder order) {
    }

    @Override
    public void quantityErrorChanged(AbstractOrder order) {

    }

    @Override
    public void trailValueErrorChanged(StopOrder order) {

    }

    @Override
    public void attachOffsetErrorChanged(AttachedOrder order) {

    }

    @Override
    public void boundChanged(AttachedOrder order) {

    }

    @Override
    public void boundPlChanged(AttachedOrder order) {

    }

    @Override
    public void directionChanged(PriceOrder order) {

    }

    @Override
    public void plErrorChanged(AttachedOrder order) {

    }

    @Override
    public void marginChanged(MarginOrderData order) {

    }

    @Override
    public void lotsPresetsChanged(String[] lotsPresets) {

    }

    @Override
    public void requiredValueChanged(RequiredValueOrderData order) {

    }

    /**
     * Ignores validity changes of the whole model.
     */
    @Override
    public void validityStateChanged(OrderEditorModel model) {

    }

    @Override
    public void avaProtectStatusChanged(AvaProtectStatus status) {
    }

    @Override
    public void buyOnlyIfStatusChanged(BuyOnlyIfStatus status) {

    }

    /**
     * Drops the OCO child type change; orderType is not read.
     */
    @Override
    public void ocoChildOrderTypeChanged(OcoOrder order, int orderType) {

    }

    /**
     * Global validation errors passed here are discarded.
     */
    @Override
    public void onGlobalValidationError(ErrorTO error) {

    }

    /**
     * Builds a new EmptyFundsListener on each call, so two calls never return the same instance.
     */
    @Override
    public FundsListener fundsListener() {
        return new EmptyFundsListener();
    }

    /**
     * Like fundsListener, returns a new EmptyAvaProtectListener on every call.
     */
    @Override
    public AvaProtectListener avaProtectListener() {
        return new EmptyAvaProtectListener();
    }
}
