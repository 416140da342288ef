/*
 * Forwards order editor callbacks to a listener that is set after construction. Every callback
 * except global validation errors goes straight to the wrapped listener, and that includes the
 * funds and AvaProtect sub-listener lookups. Global validation errors are instead wrapped in an
 * OrderEditorValidationErrorEvent and fired through the UIEventPerformer, with this wrapper as the
 * event source. setWrappedListener must run before the first forwarded callback, because each
 * forwarding method dereferences the field without a null check.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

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
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.dxmarket.client.model.order.funds.FundsListener;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.order.editor.event.OrderEditorValidationErrorEvent;

import java.util.function.Supplier;

public class OrderEditorListenerWrapper implements OrderEditorListener {
	/**
	 * Used only for global validation errors; those never reach the wrapped listener.
	 */
	private final UIEventPerformer performer;
	private final Supplier<OrderEditorDataHolder> dataHolderSupplier;

    /**
     * The constructor does not set this field, so it stays null until setWrappedListener runs. It
     * can be replaced later, and later callbacks then go to the new target.
     */
    private OrderEditorListener wrappedListener;

    public OrderEditorListenerWrapper(UIEventPerformer performer, Supplier<OrderEditorDataHolder> dataHolderSupplier) {
        this.performer = performer;
		this.dataHolderSupplier = dataHolderSupplier;
    }

	/**
	 * Can be called again to redirect forwarding. Passing null makes each forwarded callback throw
	 * a NullPointerException.
	 */
	public void setWrappedListener(OrderEditorListener wrappedListener) {
		this.wrappedListener = wrappedListener;
	}

	@Override
	public FundsListener fundsListener() {
		return wrappedListener.fundsListener();
	}

	@Override
	public AvaProtectListener avaProtectListener() {
		return wrappedListener.avaProtectListener();
	}

	@Override
	public void firstUpdate(OrderEditorModel model) {
		wrappedListener.firstUpdate(model);
	}

	@Override
	public void validityStateChanged(OrderEditorModel model) {
		wrappedListener.validityStateChanged(model);
	}

	@Override
	public void quantityParamsChanged(AbstractOrder order) {
		wrappedListener.quantityParamsChanged(order);
	}

	@Override
	public void priceParamsChanged(PriceOrder order) {
		wrappedListener.priceParamsChanged(order);
	}

	@Override
	public void quantityChanged(AbstractOrder order) {
		wrappedListener.quantityChanged(order);
	}

	@Override
	public void quantityErrorChanged(AbstractOrder order) {
		wrappedListener.quantityErrorChanged(order);
	}

	@Override
	public void masterValueUpdated(AttachedOrder order) {
		wrappedListener.masterValueUpdated(order);
	}

	@Override
	public void priceChanged(PriceOrder order) {
		wrappedListener.priceChanged(order);
	}

	@Override
	public void priceErrorChanged(PriceOrder order) {
		wrappedListener.priceErrorChanged(order);
	}

	@Override
	public void pricePercentChanged(PriceOrder order) {
		wrappedListener.pricePercentChanged(order);
	}

	@Override
	public void plChanged(AttachedOrder order) {
		wrappedListener.plChanged(order);
	}

	@Override
	public void plErrorChanged(AttachedOrder order) {
		wrappedListener.plErrorChanged(order);
	}

	@Override
	public void attachOffsetChanged(AttachedOrder order) {
		wrappedListener.attachOffsetChanged(order);
	}

	@Override
	public void attachOffsetPercentChanged(AttachedOrder order) {
		wrappedListener.attachOffsetPercentChanged(order);
	}

	@Override
	public void attachOffsetErrorChanged(AttachedOrder order) {
		wrappedListener.attachOffsetErrorChanged(order);
	}

	@Override
	public void directionChanged(PriceOrder order) {
		wrappedListener.directionChanged(order);
	}

	@Override
	public void trailValueChanged(StopOrder order) {
		wrappedListener.trailValueChanged(order);
	}

	@Override
	public void trailValueErrorChanged(StopOrder order) {
		wrappedListener.trailValueErrorChanged(order);
	}

	@Override
	public void attachTrailModeChanged(AttachedStopOrder order) {
		wrappedListener.attachTrailModeChanged(order);
	}

	@Override
	public void boundChanged(AttachedOrder order) {
		wrappedListener.boundChanged(order);
	}

	@Override
	public void boundPlChanged(AttachedOrder order) {
		wrappedListener.boundPlChanged(order);
	}

	@Override
	public void takeProfitStatusChanged(ProtectedOrder order) {
		wrappedListener.takeProfitStatusChanged(order);
	}

	@Override
	public void stopLossStatusChanged(ProtectedOrder order) {
		wrappedListener.stopLossStatusChanged(order);
	}

	@Override
	public void ocoChildOrderTypeChanged(OcoOrder order, int position) {
		wrappedListener.ocoChildOrderTypeChanged(order, position);
	}

	@Override
	public void buyOnlyIfStatusChanged(BuyOnlyIfStatus status) {
		wrappedListener.buyOnlyIfStatusChanged(status);
	}

	@Override
	public void requiredValueChanged(RequiredValueOrderData data) {
		wrappedListener.requiredValueChanged(data);
	}

	@Override
	public void avaProtectStatusChanged(AvaProtectStatus status) {
		wrappedListener.avaProtectStatusChanged(status);
	}

	@Override
	public void marginChanged(MarginOrderData data) {
		wrappedListener.marginChanged(data);
	}

	@Override
	public void lotsPresetsChanged(String[] presets) {
		wrappedListener.lotsPresetsChanged(presets);
	}

	@Override
	public void amountPresetsChanged(String[] presets) {
		wrappedListener.amountPresetsChanged(presets);
	}

	@Override
	public void onGlobalValidationError(ErrorTO errorTO) {
        // Unlike the other callbacks, this one is not forwarded. The error becomes an event whose
        // source is this wrapper, so subscribers on the performer get it whichever listener is
        // currently wrapped. It also works before setWrappedListener has been called.
        performer.fireEvent(new OrderEditorValidationErrorEvent(this, errorTO));
	}
}
