/*
 * Turns order-editor model events into one UI-data callback. Each overridden event ignores its
 * order or error argument and passes the same stored OrderEditorModelWrapper to the
 * OrderEditorUIDataListener, so listeners always read data from the wrapper rather than from the
 * event. Events that are not overridden keep the behavior inherited from EmptyOrderEditorListener.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.uidata;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedOrder;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.model.order.base.listeners.EmptyOrderEditorListener;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorModelWrapper;

/**
 * Overriding a callback here is what makes that event refresh the UI; an inherited, unoverridden
 * callback produces no accept call.
 */
public class OrderEditorListenerBridge extends EmptyOrderEditorListener {

    @NonNull
    private final OrderEditorUIDataListener uiDataListener;
    /**
     * Set once in the constructor and never replaced, so every event hands the listener the same
     * wrapper instance.
     */
    private final OrderEditorModelWrapper modelWrapper;

    public OrderEditorListenerBridge(@NonNull OrderEditorUIDataListener uiDataListener, @NonNull OrderEditorModelWrapper modelWrapper) {
        this.uiDataListener = uiDataListener;
        this.modelWrapper = modelWrapper;
    }

    /**
     * The single access point every overridden callback uses to reach the wrapper.
     */
    private OrderEditorModelWrapper getModelWrapper() {
        return modelWrapper;
    }

    @Override
    public void directionChanged(@NonNull PriceOrder order) {
        uiDataListener.accept(getModelWrapper());
    }

    @Override
    public void firstUpdate(@NonNull OrderEditorModel order) {
        uiDataListener.accept(getModelWrapper());
    }

    /**
     * A global validation error triggers the same refresh as a field change; the ErrorTO itself is
     * not forwarded to the listener.
     */
    @Override
    public void onGlobalValidationError(@NonNull ErrorTO errorTO) {
        uiDataListener.accept(getModelWrapper());
    }

    /**
     * The changed order is ignored, so one refresh covers any attached order.
     */
    @Override
    public void plChanged(AttachedOrder order) {
        uiDataListener.accept(getModelWrapper());
    }

    @Override
    public void priceChanged(PriceOrder order) {
        uiDataListener.accept(getModelWrapper());
    }

    @Override
    public void quantityChanged(AbstractOrder order) {
        uiDataListener.accept(getModelWrapper());
    }

    @Override
    public void stopLossStatusChanged(ProtectedOrder order) {
        uiDataListener.accept(getModelWrapper());
    }

    @Override
    public void takeProfitStatusChanged(ProtectedOrder order) {
        uiDataListener.accept(getModelWrapper());
    }
}
