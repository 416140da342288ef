/*
 * Models a stop-loss order attached to another order or position, adding a stop type and a
 * trailing flag to the attached-order base. Validation updates through updateImpl supply server
 * defaults for both. Each default is applied only while its await flag is set: setStopType clears
 * the stop-type flag for good, and the trailing default is taken once. retainPreviousOrderState
 * carries the stop type and the trailing choice over from a replaced stop order, and toTemplate
 * writes both into the outgoing template.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.template.OrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.StopAttachOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.StopAttachOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.order.StopTypeEnum;
import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolverFactory;

public class AttachedStopOrder extends AttachedOrder {
    private boolean stopTypeEditable;
    /**
     * BID holds only until the first updateImpl, which replaces it with the server default unless
     * setStopType ran first.
     */
    private StopTypeEnum stopType = StopTypeEnum.BID;
    private boolean trail;
    private boolean trailModeEditable;
    /**
     * These stay true while no choice has been made; awaitDefaultStopType is cleared only by
     * setStopType, and awaitDefaultTrail by the first update or by retaining a trailing
     * predecessor.
     */
    private boolean awaitDefaultStopType = true;
    private boolean awaitDefaultTrail = true;

    public AttachedStopOrder(OrderEditorModel model, ExpressionParamsResolverFactory paramsResolverFactory) {
        super(model, AbstractOrder.typeTOFromEnum(OrderEntryTypeEnum.STOP_LOSS), paramsResolverFactory);
    }

    /**
     * Unlike setTrail, this notifies the editor listener, only on an actual change, and does not
     * recompute the master offset.
     */
    private void updateTrail(boolean trailByDefault) {
        if (trail != trailByDefault) {
            trail = trailByDefault;
            getModel().getOrderEditorListener().attachTrailModeChanged(this);
        }
    }

    @Override
    public PricedOrderTemplateTO constructTemplateImpl() {
        return new StopAttachOrderTemplateTO();
    }

    public StopTypeEnum getStopType() {
        return stopType;
    }

    @Override
    public boolean isPriceChangeable() {
        // A trailing stop never has an editable price, whatever the base class allows.
        return !trail && super.isPriceChangeable();
    }

    public boolean isStopTypeEditable() {
        return stopTypeEditable;
    }

    public boolean isTrail() {
        return trail;
    }

    public boolean isTrailModeEditable() {
        return trailModeEditable;
    }

    @Override
    public String offsetError(OrderErrorStringProvider orderErrorStringProvider) {
        // A modify-position context reports the protect wording; otherwise the attach wording is
        // used.
        if (getModel().getContext().isModifyPosition()) {
            return orderErrorStringProvider.protectStopLossOffsetError();
        } else {
            return orderErrorStringProvider.attachStopLossOffsetError();
        }
    }

    @Override
    public String priceError(OrderErrorStringProvider orderErrorStringProvider) {
        if (getModel().getContext().isModifyPosition()) {
            return orderErrorStringProvider.protectStopLossPriceError(false);
        } else {
            return orderErrorStringProvider.attachStopLossPriceError(false);
        }
    }

    @Override
    public void retainPreviousOrderState(OrderData previousOrder) {
        super.retainPreviousOrderState(previousOrder);
        if (previousOrder instanceof AttachedStopOrder) {
            AttachedStopOrder prevAttachedStopOrder = (AttachedStopOrder) previousOrder;
            setStopType(prevAttachedStopOrder.getStopType());
            // A non-trailing predecessor leaves awaitDefaultTrail set, so the next update still
            // applies the server's trailing default.
            if (prevAttachedStopOrder.isTrail()) {
                awaitDefaultTrail = false;
                setTrail(true);
            }
        }
    }

    public void setStopType(StopTypeEnum stopType) {
        this.stopType = stopType;
        awaitDefaultStopType = false;
    }

    public void setTrail(boolean parameter) {
        this.trail = parameter;
        // No attachTrailModeChanged event is sent from here, unlike in updateTrail.
        updateMasterOffset(true);
    }

    @Override
    public OrderTemplateTO toTemplate(boolean multiOrders) {
        // The cast holds only if the superclass returns a StopAttachOrderTemplateTO, such as the
        // one constructTemplateImpl builds; any other type throws ClassCastException.
        StopAttachOrderTemplateTO template = (StopAttachOrderTemplateTO) super.toTemplate(multiOrders);
        template.setTrailing(trail);
        template.setStopType(stopType);
        return template;
    }

    @Override
    public void updateImpl(OrderValidationParamsTO params) {
        super.updateImpl(params);
        StopAttachOrderValidationParamsTO stopAttachOrderValidationParams = (StopAttachOrderValidationParamsTO) params;
        stopTypeEditable = stopAttachOrderValidationParams.isStopTypeEditable();

        if (awaitDefaultStopType) {
            // This assigns the field rather than calling setStopType, so the await flag stays set
            // and later updates keep following the server default.
            stopType = stopAttachOrderValidationParams.getDefaultStopType();
        }

        trailModeEditable = stopAttachOrderValidationParams.isTrailingFlagEditable();
        // The trailing default is applied on the first update only, because the flag is cleared
        // right after, whether or not the value changed.
        if (awaitDefaultTrail) {
            updateTrail(stopAttachOrderValidationParams.isTrailingByDefault());
            awaitDefaultTrail = false;
        }

    }
}
