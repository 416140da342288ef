/*
 * Keeps an order form, its parameters and a server-side validation stream in step. UI calls such
 * as changeSymbol, changeOrderType or changeDynamicTradeSizeState reset the order data or the
 * parameters holder and then call updateValidationRequest. That method builds a request from the
 * context, the order template and the parameters, and sends it through the attached live object.
 * Responses come back through dataChanged, which dispatches them to the visitor callbacks;
 * onValidationResponse stores the details, updates the order data and notifies the listener.
 * Requests go out only while a live object is attached through setLiveObject, and the
 * awaitDefaults flag decides whether a response also applies default parameters and the initial
 * configuration.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorContextTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorParametersTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorRefererEnum;
import com.fenvetro.dxmarket.api.editor.OrderEditorRequest;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponse;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponseVisitor;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.OrderIssueDetailsTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO;
import com.fenvetro.dxmarket.client.model.order.base.EmptyOrder;
import com.fenvetro.dxmarket.client.model.order.base.dynamic.DynamicOrder;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.dxmarket.client.model.util.currency.formatting.AccountCurrencyFormattingParameters;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;

/**
 * Order editor model. This class syncs live objects, business layer and UI.
 * <br/>In general, it initializes form of request, and updates another side of it - UI
 */
public class OrderEditorModel implements
        LiveObjectListener, OrderEditorResponseVisitor, OrderEditorParametersListener {

    /**
     * Stored only for callers that read it back through the getter; this class does not use it in
     * any calculation.
     */
    private final AccountCurrencyFormattingParameters accountCurrencyFormattingParameters;
    private OrderEditorLO liveObject;

    private final OrderEditorModelConfiguration initialConfiguration;

    /**
     * True from construction and after every updateValidationRequest call. The next usable
     * validation response applies defaults and fires firstUpdate, then clears it.
     */
    private boolean awaitDefaults = true;
    private OrderData orderData;
    /**
     * Replaced by every validation response, including the ones that onValidationResponse skips
     * for other work, so getAccount always reads the latest server data.
     */
    private OrderValidationDetailsTO details = OrderValidationDetailsTO.EMPTY;

    private OrderEditorParameters parametersHolder;
    private OrderEditorListener orderEditorListener;

    private final OrderEditorContextTO context;
    private final OrderDataFactory orderFactory;
    private final OrderErrorStringProvider stringProvider;
    /**
     * Set only by validate(); isOrderDataValid also requires an up-to-date live object.
     */
    private boolean orderDataValid;

    private boolean isDynamicTradeSize;
    private OrderEditorRefererEnum referer;

    /**
     * Pushed into a DynamicOrder on each validation response, not when it is set.
     */
    private boolean userAccountSupportAvaProtect;

    /**
     * Create model.
     * @param orderFactory order factory
     * @param context order editor responsibilities
     * @param symbol symbol
     * @param stringProvider string provider
     */
    public OrderEditorModel(OrderDataFactory orderFactory,
                            OrderEditorContextTO context,
                            String symbol,
                            OrderErrorStringProvider stringProvider,
                            boolean isDynamicTradeSize,
                            OrderEditorRefererEnum referer,
                            AccountCurrencyFormattingParameters accountCurrencyFormattingParameters) {
        // Delegates with a null initial configuration; note that the other constructor takes
        // accountCurrencyFormattingParameters before the two flags.
        this(orderFactory,
                context,
                symbol,
                stringProvider,
                accountCurrencyFormattingParameters,
                isDynamicTradeSize,
                referer,
                null);
    }

    /**
     * Create model.
     * @param orderFactory order factory
     * @param context order editor responsibilities
     * @param symbol symbol
     * @param stringProvider string provider
     * @param accountCurrencyFormattingParameters parameters for formatting currency values
     * @param initialConfiguration initial configuration
     */
    public OrderEditorModel(OrderDataFactory orderFactory,
                            OrderEditorContextTO context,
                            String symbol,
                            OrderErrorStringProvider stringProvider,
                            AccountCurrencyFormattingParameters accountCurrencyFormattingParameters,
                            boolean isDynamicTradeSize,
                            OrderEditorRefererEnum referer,
                            OrderEditorModelConfiguration initialConfiguration) {
        // avoid null orderFactory error
        if (orderFactory == null) {
            throw new IllegalStateException("Order factory can't be null");
        }
        this.orderFactory = orderFactory;
        // The factory is called before context and stringProvider are checked, so a null context
        // still throws, but only after the holder has been created.
        parametersHolder = orderFactory.newOrderEditorParametersHolder(symbol, isDynamicTradeSize, referer, this);
        // Starts with the factory's empty listener, so callbacks such as validityStateChanged
        // never need null checks.
        orderEditorListener = orderFactory.getEmptyOrderEditorListener();
        // avoid null context error
        if (context == null) {
            throw new IllegalStateException("Context can't be null");
        }
        this.context = context;
        // avoid null string provider error
        if (stringProvider == null) {
            throw new IllegalStateException("String provider can't be null");
        }
        this.stringProvider = stringProvider;
        this.accountCurrencyFormattingParameters = accountCurrencyFormattingParameters;

        // Starts as the shared EmptyOrder instance until an order type is chosen.
        orderData = EmptyOrder.getInstance();
        this.initialConfiguration = initialConfiguration;
        this.isDynamicTradeSize = isDynamicTradeSize;
        this.referer = referer;
    }

    public static OrderEditorModelBuilder newBuilder(String symbol,
            OrderDataFactory factory,
            OrderErrorStringProvider stringProvider,
            AccountCurrencyFormattingParameters accountCurrencyFormattingParameter) {
        return new OrderEditorModelBuilder(symbol, factory, stringProvider, accountCurrencyFormattingParameter);
    }

    private void updateValidityState(boolean validity) {
        orderDataValid = validity;
        // Notifies on every call, even when the validity has not changed.
        orderEditorListener.validityStateChanged(this);
    }

    @Override
    public void becomeInactive(LiveObject liveObject) {
    }

    @Override
    public void becomeNotUpToDate(LiveObject liveObject) {
    }

    @Override
    public void becomeUpToDate(LiveObject liveObject) {
    }

    /**
     * Compares with the flag in the current parameters rather than the field, so a call with the
     * value already in use sends no request.
     */
    public void changeDynamicTradeSizeState(boolean isDynamicTradeSize) {
        OrderEditorParametersTO parameters = parametersHolder.constructParameters();
        if (parameters.isDynamicTradeSize() == isDynamicTradeSize) {
            return;
        }
        String symbol = parameters.getSymbol();
        this.isDynamicTradeSize = isDynamicTradeSize;
        // Switching the trade-size mode discards the current order and the whole parameters
        // holder. Only the symbol and referer are carried over into the new holder.
        orderData = EmptyOrder.getInstance();
        parametersHolder = getOrderFactory().newOrderEditorParametersHolder(
                symbol, isDynamicTradeSize, referer, this);
        updateValidationRequest();
    }

    /**
     * Change order type. Handles order type change events occurred at UI.
     * @param type order type being changed to
     * @return true if order type has been changed
     */
    public boolean changeOrderType(OrderEntryTypeTO type) {
        // Choosing the current type again does nothing and returns false, and no request is sent.
        if (orderData.getOrderType().equals(type)) {
            return false;
        }
        orderData.close();
        // The old instance is closed first and then passed to the factory together with the new
        // type.
        orderData = orderFactory.newOrderFromType(this, type, orderData);
        updateValidationRequest();
        return true;
    }

    public void changeSymbol(String symbol) {
        // The same symbol is a no-op. A different symbol resets the order to empty and rebuilds
        // the holder, so no parameters survive a symbol change.
        if (parametersHolder.constructParameters().getSymbol().equals(symbol)) {
            return;
        }
        orderData = EmptyOrder.getInstance();
        parametersHolder = getOrderFactory().newOrderEditorParametersHolder(
                symbol, isDynamicTradeSize, referer, this);
        updateValidationRequest();
    }

    /**
     * Free model resources.
     */
    public void close() {
        // Detaching still caches the parameters and sends one last request through the old live
        // object before it is dropped. The listener then falls back to the empty one.
        setLiveObject(null);
        setOrderEditorListener(null);
        parametersHolder = null;
        orderData.close();
    }

    @Override
    public void dataChanged(LiveObject liveObject) {
        // The cast assumes the live object only ever holds OrderEditorResponse values; visitWith
        // then calls onErrorResponse, onIssueResponse or onValidationResponse.
        OrderEditorResponse response = (OrderEditorResponse) liveObject.getCurrent();
        response.visitWith(this);
    }

    /** Returns first available account, or null if no such account */
    public AccountTO getAccount() {
        // Returns null when the account list is null or empty; otherwise the first element, cast
        // to AccountTO.
        if (getValidationDetails().getAvailableAccounts() == null
            || getValidationDetails().getAvailableAccounts().isEmpty()) {
            return null;
        }
        return (AccountTO) getValidationDetails().getAvailableAccounts().get(0);
    }

    public AccountCurrencyFormattingParameters getAccountCurrencyFormattingParameters() {
        return accountCurrencyFormattingParameters;
    }

    public OrderEditorContextTO getContext() {
        return context;
    }

    public OrderEditorModelConfiguration getInitialConfiguration() {
        return initialConfiguration;
    }

    public OrderEditorLO getLiveObject() {
        return liveObject;
    }

    public OrderData getOrderData() {
        return orderData;
    }

    public OrderEditorListener getOrderEditorListener() {
        return orderEditorListener;
    }

    public OrderDataFactory getOrderFactory() {
        return orderFactory;
    }

    public OrderEditorParameters getParametersHolder() {
        return parametersHolder;
    }

    public OrderErrorStringProvider getStringProvider() {
        return stringProvider;
    }

    public OrderValidationDetailsTO getValidationDetails() {
        return details;
    }

    public boolean isOrderDataValid() {
        // All three must hold: a live object is attached, it is up to date, and the last
        // validate() call passed.
        return (liveObject != null
                && liveObject.isUpToDate())
                && orderDataValid;
    }

    @Override
    public void onErrorResponse(ErrorTO error) {
        getOrderEditorListener().onGlobalValidationError(error);
    }

    @Override
    public void onIssueResponse(OrderIssueDetailsTO response) {}

    @Override
    public void onValidationResponse(OrderValidationDetailsTO response) {
        details = response;
        // skip update if order type is empty
        if (OrderEntryTypeTO.EMPTY.equals(orderData.getOrderType())) {
            return;
        }
        // skip update if order validation data is empty
        if (response.getOrderValidation() instanceof EmptyOrderValidationParamsTO) {
            return;
        }
        // Runs once for each request sent. The parameters holder takes its defaults from the
        // response before the order data is updated, and the initial configuration is applied at
        // the same time.
        if (awaitDefaults) {
            parametersHolder.initOrderEditorParams(response);
            orderData.setInitialConfiguration(initialConfiguration);
        }
        orderData.updateWith(response);
        // Only a DynamicOrder receives the AvaProtect flags. The restriction comes from the server
        // response, and the enabled state comes from setUserAccountSupportAvaProtect.
        if (orderData instanceof DynamicOrder) {
            DynamicOrder dynamicOrder = (DynamicOrder) orderData;
            dynamicOrder.setAvaProtectRestricted(response.isAvaProtectRestricted());
            dynamicOrder.setAvaProtectEnabled(userAccountSupportAvaProtect);
        }
        // firstUpdate fires after the order data holds the response values, and the flag is
        // cleared only after that.
        if (awaitDefaults) {
            getOrderEditorListener().firstUpdate(this);
            awaitDefaults = false;
        }
    }

    @Override
    public void orderEditorParametersChanged(OrderEditorParameters param) {
        // Parameter changes that arrive while defaults are still awaited send no request.
        // Otherwise a request is sent, and the flag is then set back to false, which undoes the
        // true that updateValidationRequest set. The factory is notified in both cases.
        if (!awaitDefaults) {
            updateValidationRequest();
            awaitDefaults = false;
        }
        getOrderFactory().onOrderEditorParametersChanged(this);
    }

    /**
     * Detaches from the current live object (caching parameters) and
     * attaches to the given one (restoring parameters), if any.
     */
    public void setLiveObject(OrderEditorLO lo) {
        if (liveObject != null) {
            liveObject.removeLiveObjectListener(this);
            // Caching happens before the live object field is replaced, so that restoreParameters
            // can bring the values back when another live object is attached.
            parametersHolder.cacheParameters();
            updateValidationRequest();
        }
        this.liveObject = lo;
        if (lo != null) {
            // Parameters are restored and the listener is added before the request is sent, so the
            // first response reaches this model and reflects the restored values.
            parametersHolder.restoreParameters();
            liveObject.addLiveObjectListener(this);
            updateValidationRequest();
        }
    }

    public void setOrderEditorListener(OrderEditorListener orderEditorListener) {
        this.orderEditorListener = orderEditorListener;
        // avoid null listeners
        if (orderEditorListener == null) {
            // A null listener is replaced by the factory's empty one, so listener calls elsewhere
            // never check for null.
            this.orderEditorListener = orderFactory.getEmptyOrderEditorListener();
        }
    }

    public void setUserAccountSupportAvaProtect(boolean userAccountSupportAvaProtect) {
        this.userAccountSupportAvaProtect = userAccountSupportAvaProtect;
        updateValidationRequest();
    }

    public void updateValidationRequest() {
        // With no live object attached nothing is sent, and awaitDefaults is left as it is.
        if (liveObject == null) {
            return;
        }
        awaitDefaults = true;
        OrderEditorRequest request = liveObject.newOrderEditorRequest();
        // toggle the dummy value so the request always differs from the previous one
        String dummyValue = request.getForceRequestDummy();
        // For example, a previous value of "a" gives "b", while "b", null or any other value gives
        // "a".
        String newDummyValue = "a".equals(dummyValue) ? "b" : "a";
        request.setForceRequestDummy(newDummyValue);
        request.makeValidationRequest(context, orderData.toTemplate(true), parametersHolder.constructParameters());
        liveObject.requestChange(request);
    }

    public void validate() {
        // Precedence makes this orderData != null && (a & b). Because the non-short-circuit & is
        // used, parametersHolder.validate() runs even when the order data fails its own check.
        updateValidityState(orderData != null && orderData.validate() & parametersHolder.validate());
    }

}
