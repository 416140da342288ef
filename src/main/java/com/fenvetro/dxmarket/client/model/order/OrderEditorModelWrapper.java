/*
 * Connects a live order-editor data feed to an OrderEditorModel. The wrapper subscribes to the
 * live object, and each new value reaching dataChanged is dispatched back to its error, issue or
 * validation handlers. Validation responses first pass the quote to quote listeners. They then
 * move the shared state handler to unavailable when the market is closed or no matching order type
 * exists, or to ready once the model's order type equals the one this wrapper was built for.
 * issueOrder keeps the pending order's listener so a disconnect before the issue response reports
 * DISCONNECT_ERROR to it once. setLiveObject must be called before any data arrives.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponse;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponseVisitor;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.OrderIssueDetailsTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.dxmarket.client.model.atomic.DisconnectListener;
import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.dxmarket.client.model.order.twoclick.IssueMarketOrderAction;
import com.fenvetro.dxmarket.client.model.order.twoclick.IssueOrderListener;
import com.fenvetro.dxmarket.client.model.order.twoclick.TwoClickIssueLiveObjectListener;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;

public class OrderEditorModelWrapper implements LiveObjectListener, OrderEditorResponseVisitor, DisconnectListener {

    public static final ErrorTO DISCONNECT_ERROR = new ErrorTO();
    public static final ErrorTO BAD_ORDER_TYPE_ERROR = new ErrorTO();
    public static final ErrorTO MARKET_IS_CLOSED = new ErrorTO();

    static {
        DISCONNECT_ERROR.setMessage("Disconnected error");
        BAD_ORDER_TYPE_ERROR.setMessage("Can't create an order of given type");
        MARKET_IS_CLOSED.setMessage("Market is closed");

        // Marked read-only only after the messages are set; the same instances are shared by every
        // wrapper and handed to listeners.
        DISCONNECT_ERROR.setReadOnly();
        BAD_ORDER_TYPE_ERROR.setReadOnly();
        MARKET_IS_CLOSED.setReadOnly();
    }

    private final OrderEditorModel orderEditorModel;
    /**
     * Kept so that setLiveObject can unsubscribe from the previous live object.
     */
    private OrderEditorLO liveObject;
    /**
     * The order type this wrapper targets, used both to pick the initial type and to decide when
     * the editor is ready.
     */
    private final OrderEntryTypeEnum orderTypeEnum;
    private final OrderEditorListenerWrapper orderEditorListenerWrapper;
    /**
     * Non-null only between issueOrder and either the issue response or a disconnect.
     */
    private IssueOrderListener actionListener;
    private final OrderEditorModelStateHandler stateHandler;

    public OrderEditorModelWrapper(OrderEditorModel orderEditorModel, OrderEntryTypeEnum orderTypeEnum, OrderEditorModelStateHandler stateHandler) {
        this.orderEditorModel = orderEditorModel;
        this.orderTypeEnum = orderTypeEnum;
        orderEditorListenerWrapper = new OrderEditorListenerWrapper();
        this.stateHandler = stateHandler;
        // Installing the wrapper on the model lets listeners added later through addListener
        // receive the model's events.
        orderEditorModel.setOrderEditorListener(orderEditorListenerWrapper);
    }

    /**
     * Linear search for the first entry whose type equals orderTypeEnum, e.g. [MARKET, LIMIT] with
     * LIMIT targeted returns the second entry; an empty list or no match gives
     * OrderEntryTypeTO.EMPTY.
     */
    private OrderEntryTypeTO getInitialOrderType(ListTO orderTypes) {
        if (orderTypes.size() == 0) {
            return OrderEntryTypeTO.EMPTY;
        }

        for (int i = 0; i < orderTypes.size(); i++) {
            OrderEntryTypeTO orderType = (OrderEntryTypeTO) orderTypes.get(i);

            if (orderType.getType().equals(orderTypeEnum)) {
                return orderType;
            }
        }

        return OrderEntryTypeTO.EMPTY;
    }

    public void addListener(OrderEditorListener listener) {
        orderEditorListenerWrapper.addListener(listener);
    }

    public void addQuoteListener(OrderEditorQuoteListener listener) {
        orderEditorListenerWrapper.addQuoteListener(listener);
    }

    /**
     * Changes in activity or freshness cause no action here; only dataChanged reacts to the feed.
     */
    @Override
    public void becomeInactive(LiveObject liveObject) {

    }

    @Override
    public void becomeNotUpToDate(LiveObject liveObject) {

    }

    @Override
    public void becomeUpToDate(LiveObject liveObject) {

    }

    public void changeDynamicTradeSizeState(boolean state) {
        orderEditorModel.changeDynamicTradeSizeState(state);
    }

    public void close() {
        orderEditorModel.close();
    }

    @Override
    public void dataChanged(LiveObject liveObject) {
        // The current value must be an OrderEditorResponse; visitWith dispatches it back to this
        // wrapper's handler for its kind.
        OrderEditorResponse orderEditorResponse = (OrderEditorResponse) liveObject.getCurrent();
        orderEditorResponse.visitWith(this);
    }

    public OrderData getCurrentOrder() {
        return orderEditorModel.getOrderData();
    }

    public void issueOrder(AtomicRequestContextFactory atomicRequestContextFactory, IssueOrderListener actionListener) {

        // Only price orders set the issuing state with their side; other orders leave the state
        // unchanged.
        if (getCurrentOrder() instanceof PriceOrder) {
            PriceOrder order = (PriceOrder) getCurrentOrder();
            stateHandler.setIssuingOrder(order.isBuy());
        }
        // Stored before the request runs so that a disconnect during it can reach this listener.
        this.actionListener = actionListener;

        // The context is created with this wrapper, and the action's listener gets the same
        // actionListener and state handler.
        new IssueMarketOrderAction(atomicRequestContextFactory.createAtomicRequestContext(this),
                new TwoClickIssueLiveObjectListener(actionListener, stateHandler), orderEditorModel).execute();
    }

    @Override
    public void onDisconnect(Object src, boolean disconnected) {
        // The state goes back to ready before the failure is reported. actionListener is cleared
        // once told, so only the pending order's listener hears of a disconnect.
        stateHandler.setReady();
        if (actionListener != null) {
            IssueOrderListener listener = actionListener;
            actionListener = null;
            listener.onFail(DISCONNECT_ERROR);
        }
    }

    @Override
    public void onErrorResponse(ErrorTO errorTO) {
        // The model's listener is told of the error before the state turns unavailable with that
        // same error.
        orderEditorModel.getOrderEditorListener().onGlobalValidationError(errorTO);
        stateHandler.setUnavailable(errorTO);
    }

    @Override
    public void onIssueResponse(OrderIssueDetailsTO orderIssueDetailsTO) {
        // the order is done, so a later disconnect is not reported to its listener
        actionListener = null;
    }

    @Override
    public void onValidationResponse(OrderValidationDetailsTO orderValidationDetailsTO) {
        // The quote is published on every validation response, including when the market is
        // closed, because it comes before the checks.
        orderEditorListenerWrapper.onQuoteUpdate(orderValidationDetailsTO.getQuote());
        if (!orderValidationDetailsTO.getQuote().getInstrument().isTradingOpened()) {
            stateHandler.setUnavailable(MARKET_IS_CLOSED);
            return;
        }
        // An empty validation payload triggers choosing the initial order type instead of the
        // readiness check below.
        if (orderValidationDetailsTO.getOrderValidation() instanceof EmptyOrderValidationParamsTO) {
            OrderEntryTypeTO orderEntryTypeTO = getInitialOrderType(orderValidationDetailsTO.getAvailableOrderTypes());

            // With no match the state becomes unavailable, yet the model is still switched to the
            // EMPTY type on the next step.
            if (orderEntryTypeTO.equals(OrderEntryTypeTO.EMPTY)) {
                stateHandler.setUnavailable(BAD_ORDER_TYPE_ERROR);
            }

            orderEditorModel.changeOrderType(orderEntryTypeTO);

            return;
        }
        // On a mismatch the state is left as it was, for example not ready after setLiveObject.
        if (orderEditorModel.getOrderData().getOrderType().getType().equals(orderTypeEnum)) {
            stateHandler.setReady();
        }
    }

    public void removeListener(OrderEditorListener listener) {
        orderEditorListenerWrapper.removeOrderEditorListener(listener);
    }

    public void removeQuoteListener(OrderEditorQuoteListener listener) {
        orderEditorListenerWrapper.removeQuoteListener(listener);
    }

    /**
     * The state is reset first; null is allowed and only detaches, and the old subscription is
     * removed before the new one so the wrapper never listens to two objects.
     */
    public void setLiveObject(OrderEditorLO liveObject) {
        stateHandler.setNotReady();
        orderEditorModel.setLiveObject(liveObject);

        if (this.liveObject != null) {
            this.liveObject.removeLiveObjectListener(this);
        }

        this.liveObject = liveObject;

        if (liveObject != null) {
            liveObject.addLiveObjectListener(this);
        }
    }
}
