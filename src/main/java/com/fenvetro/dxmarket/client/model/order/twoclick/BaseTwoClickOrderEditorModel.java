/*
 * Drives a two-click market order. It builds an OrderEditorModel for one symbol, wraps it for
 * market entry, and routes editor and quote events through a TwoClickOrderEditorListenerWrapper.
 * That wrapper fills a shared error holder and forwards display updates to the UI listener. The
 * class also serves as the wrapper's state handler, so setReady, setNotReady, setUnavailable and
 * setIssuingOrder replace currentState and report it to the attached listener. Amount edits and
 * issuing are gated on READY_STATE, and issuing is also refused while the error holder reports any
 * error.
 */
package com.fenvetro.dxmarket.client.model.order.twoclick;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorContextTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorRefererEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO;
import com.fenvetro.dxmarket.client.model.order.AtomicRequestContextFactory;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelStateHandler;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelWrapper;
import com.fenvetro.dxmarket.client.model.order.OrderEditorState;
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderFactory;
import com.fenvetro.dxmarket.client.model.order.base.MarketOrder;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.model.util.currency.formatting.AccountCurrencyFormattingParameters;

public class BaseTwoClickOrderEditorModel implements TwoClickOrderEditorModel, OrderEditorModelStateHandler {

    /**
     * Shared, read-only errors passed to IssueOrderListener.onFail when issuing is refused; the
     * same two instances serve every model.
     */
    public static final ErrorTO NOT_READY_ERROR = new ErrorTO();
    public static final ErrorTO VALIDATION_FAILED = new ErrorTO();
    static {
        NOT_READY_ERROR.setMessage("Order editor is not ready yet");
        NOT_READY_ERROR.setReadOnly();
        VALIDATION_FAILED.setMessage("Validation failed");
        VALIDATION_FAILED.setReadOnly();
    }

    private final OrderEditorModelWrapper orderEditorModelWrapper;
    /**
     * The single error holder, written by the listener wrapper and returned by selectSide, so
     * callers see errors as later events update them.
     */
    private final TwoClickOrderValidationErrorImpl errorHolder;
    private TwoClickOrderEditorListenerWrapper twoClickOrderEditorListenerWrapper;
    /**
     * The UI listener used for state notifications; it is null before attach and after detach,
     * hence the null checks in the state setters.
     */
    private TwoClickOrderEditorListener orderEditorListener;
    /**
     * Read by issueOrder, setAmount and stepAmount to decide whether to act.
     */
    private OrderEditorState currentState;

    public BaseTwoClickOrderEditorModel(String symbol,
                                        boolean dynamicTradeSizeDefault,
                                        OrderErrorStringProvider orderErrorStringProvider,
                                        AccountCurrencyFormattingParameters accountCurrencyFormattingParameters) {
        final BaseOrderFactory orderFactory = new BaseOrderFactory();
        OrderEditorModel orderEditorModel = new OrderEditorModel(orderFactory, new OrderEditorContextTO(), symbol,
                orderErrorStringProvider, dynamicTradeSizeDefault, OrderEditorRefererEnum.UNDEFINED,
                accountCurrencyFormattingParameters);
        // Passing this makes the wrapper call back the state setters below.
        this.orderEditorModelWrapper = new OrderEditorModelWrapper(orderEditorModel, OrderEntryTypeEnum.MARKET, this);
        this.errorHolder = new TwoClickOrderValidationErrorImpl();
        // The wrapper has no UI listener until attachLiveObject calls setListener.
        this.twoClickOrderEditorListenerWrapper = new TwoClickOrderEditorListenerWrapper(orderEditorModelWrapper, errorHolder);
        // Starts in NOT_READY_STATE, so issueOrder fails and amount edits are ignored until
        // setReady runs.
        this.currentState = new OrderEditorState(OrderEditorState.NOT_READY_STATE, true, null);
    }

    @Override
    public void changeDynamicTradeSizeState(boolean on) {
        orderEditorModelWrapper.changeDynamicTradeSizeState(on);
    }

    @Override
    public void attachLiveObject(OrderEditorLO orderEditorClosedPositionLO, TwoClickOrderEditorListener twoClickOrderEditorListener) {
        // Listeners are wired before setLiveObject, so any update the live object triggers reaches
        // a listener.
        orderEditorListener = twoClickOrderEditorListener;
        twoClickOrderEditorListenerWrapper.setListener(twoClickOrderEditorListener);
        orderEditorModelWrapper.addListener(twoClickOrderEditorListenerWrapper);
        orderEditorModelWrapper.addQuoteListener(twoClickOrderEditorListenerWrapper);
        orderEditorModelWrapper.setLiveObject(orderEditorClosedPositionLO);
    }

    @Override
    public void close() {
        // Detaches before closing the wrapper, so listeners are removed from it while it is still
        // open.
        detach();
        orderEditorModelWrapper.close();
        twoClickOrderEditorListenerWrapper = null;
    }

    @Override
    public void detach() {
        orderEditorListener = null;
        // setListener(null) installs an EmptyTwoClickOrderEditorListener, so any later event on
        // the wrapper is dropped instead of reaching the old listener.
        twoClickOrderEditorListenerWrapper.setListener(null);
        orderEditorModelWrapper.setLiveObject(null);
        orderEditorModelWrapper.removeListener(twoClickOrderEditorListenerWrapper);
        orderEditorModelWrapper.removeQuoteListener(twoClickOrderEditorListenerWrapper);
    }

    @Override
    public void issueOrder(AtomicRequestContextFactory atomicRequestContextFactory,
                           IssueOrderListener issueOrderListener) {
        // Checks run in order: when not ready, NOT_READY_ERROR; when ready with any held error
        // (for example an amount error), VALIDATION_FAILED; otherwise the wrapper issues the
        // order.
        if (currentState.getState() != OrderEditorState.READY_STATE) {
            issueOrderListener.onFail(NOT_READY_ERROR);
        } else if (!errorHolder.hasError()) {
            orderEditorModelWrapper.issueOrder(atomicRequestContextFactory, issueOrderListener);
        } else {
            issueOrderListener.onFail(VALIDATION_FAILED);
        }

    }

    @Override
    public TwoClickOrderValidationError selectSide(boolean buy) {
        // Sets the side only on a MarketOrder; the error holder is returned in every case.
        if (orderEditorModelWrapper.getCurrentOrder() instanceof MarketOrder) {
            ((MarketOrder) orderEditorModelWrapper.getCurrentOrder()).setBuy(buy);
        }
        return errorHolder;
    }

    @Override
    public boolean setAmount(String amount) {
        // Returns false unless the editor is in READY_STATE and the current order is a MarketOrder.
        if (currentState.getState() == OrderEditorState.READY_STATE) {
            if (orderEditorModelWrapper.getCurrentOrder() instanceof MarketOrder) {
                return ((MarketOrder) orderEditorModelWrapper.getCurrentOrder()).setUnitsAmount(amount);
            }
        }
        return false;
    }

    @Override
    public String stepAmount(boolean up) {
        // Returns empty when not ready or when the order is not a MarketOrder; otherwise it steps
        // the units and returns the new amount text.
        if (currentState.getState() != OrderEditorState.READY_STATE) {
            return "";
        }
        if (orderEditorModelWrapper.getCurrentOrder() instanceof MarketOrder) {
            MarketOrder marketOrder = (MarketOrder) orderEditorModelWrapper.getCurrentOrder();
            marketOrder.stepUnitsAmount(up);
            return marketOrder.getUnitsAmountString();
        }
        return "";
    }

    @Override
    public void setUnavailable(ErrorTO errorTO) {
        // Each state setter replaces currentState with a new OrderEditorState and tells the UI
        // listener if one is attached.
        currentState = new OrderEditorState(OrderEditorState.UNAVAILABLE, errorTO);
        if (orderEditorListener != null) {
            orderEditorListener.stateChanged(currentState);
        }
    }

    @Override
    public void setIssuingOrder(boolean on) {
        // ISSUING_ORDER carries the on flag and is not READY_STATE, so issueOrder and amount edits
        // are refused while it holds.
        currentState = new OrderEditorState(OrderEditorState.ISSUING_ORDER, on);
        if (orderEditorListener != null) {
            orderEditorListener.stateChanged(currentState);
        }
    }

    @Override
    public void setNotReady() {
        currentState = new OrderEditorState(OrderEditorState.NOT_READY_STATE);
        if (orderEditorListener != null) {
            orderEditorListener.stateChanged(currentState);
        }
    }

    @Override
    public void setReady() {
        // This is the only setter that enables issueOrder, setAmount and stepAmount;
        // TwoClickIssueLiveObjectListener calls it on each response.
        currentState = new OrderEditorState(OrderEditorState.READY_STATE);
        if (orderEditorListener != null) {
            orderEditorListener.stateChanged(currentState);
        }
    }
}
