/*
 * Holds the editable order-editor parameters (symbol, account, expiration, expiry time, referer)
 * and the account and expiration lists they may be chosen from. initOrderEditorParams loads both
 * lists from validation details and snaps the current account and expiration to them. After that,
 * the account and expiration setters accept only listed values and tell the listener of each
 * accepted change. cacheParameters and restoreParameters work as a pair that saves a copy and
 * later puts it back, with the empty parameters object marking that nothing is saved.
 * constructParameters hands out a read-only copy and leaves the live object editable.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorParametersTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorRefererEnum;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.api.order.OrderExpirationEnum;
import com.fenvetro.dxmarket.client.model.order.OrderEditorParameters;
import com.fenvetro.dxmarket.client.model.order.OrderEditorParametersListener;
import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.ListTO;

public class BaseOrderEditorParameters implements OrderEditorParameters {

    private OrderEditorParametersTO parameters;
    /**
     * This equals getEmptyParameters() whenever no saved copy is pending; restoreParameters relies
     * on that as its signal.
     */
    private OrderEditorParametersTO cachedParameters;
    private final OrderEditorParametersListener listener;

    private ListTO availableAccounts = ListTO.EMPTY;
    private ListTO availableExpirations = ListTO.EMPTY;

    public BaseOrderEditorParameters(String symbol, boolean dynamicTradeSizeEnabled, OrderEditorRefererEnum referer, OrderEditorParametersListener listener) {
        // Every setter that reports a change calls the listener, so a null listener is rejected at
        // construction.
        if (listener == null) {
            throw new IllegalArgumentException("BaseOrderEditorParameters: listener can not be null");
        }

        parameters = newParametersTO();
        parameters.setSymbol(symbol);
        parameters.setIsDynamicTradeSize(dynamicTradeSizeEnabled);
        parameters.setReferer(referer);

        cachedParameters = getEmptyParameters();
        this.listener = listener;
    }

    /**
     * Linear scan by id that returns -1 when the id is absent; each element must be an AccountTO
     * or the cast throws.
     */
    private int indexOfAccount(ListTO accounts, int accountId) {
        for (int i = 0; i < accounts.size(); i++) {
            if (((AccountTO) accounts.get(i)).getId() == accountId) return i;
        }
        return -1;
    }

    @Override
    public void cacheParameters() {
        cachedParameters = (OrderEditorParametersTO) parameters.clone();
        // The live symbol is blanked after saving, so until restoreParameters the saved copy is
        // the only one that still holds it.
        parameters.setSymbol("");
    }

    @Override
    public OrderEditorParametersTO constructParameters() {
        // This works on a clone, so fillParameters and setReadOnly never touch the live
        // parameters.
        OrderEditorParametersTO result = (OrderEditorParametersTO) parameters.clone();
        fillParameters(result);
        result.setReadOnly();
        return result;
    }

    /**
     * Hook for subclasses to add fields to the constructed copy; it does nothing here.
     */
    public void fillParameters(OrderEditorParametersTO params) {
    }

    public int getAccountId() {
        return parameters.getAccountId();
    }

    public ListTO getAvailableAccounts() {
        return availableAccounts;
    }

    public ListTO getAvailableExpirations() {
        return availableExpirations;
    }

    public OrderEditorParametersTO getEmptyParameters() {
        return OrderEditorParametersTO.EMPTY;
    }

    public OrderExpirationEnum getExpiration() {
        return parameters.getExpiration();
    }

    public long getExpireAt() {
        return parameters.getExpireAt();
    }

    public OrderEditorParametersListener getListener() {
        return listener;
    }

    public OrderEditorParametersTO getParameters() {
        return parameters;
    }

    public OrderEditorRefererEnum getReferer() {
        return parameters.getReferer();
    }

    public String getSymbol() {
        return parameters.getSymbol();
    }

    @Override
    public void initOrderEditorParams(OrderValidationDetailsTO validationDetails) {
        updateAccounts(validationDetails);
        updateExpirations(validationDetails);
    }

    public OrderEditorParametersTO newParametersTO() {
        return new OrderEditorParametersTO();
    }

    public ListTO resolveExpirations(OrderValidationDetailsTO validationDetails) {
        return validationDetails.getAvailableExpirations();
    }

    @Override
    public void restoreParameters() {
        // With nothing saved this is a no-op, and resetting the cache afterwards makes a second
        // restore a no-op too.
        if (!cachedParameters.equals(getEmptyParameters())) {
            parameters = (OrderEditorParametersTO) cachedParameters.clone();
            cachedParameters = getEmptyParameters();
        }
    }

    public boolean setAccountId(int accountId) {
        // The result is also true when the id is already current. Example with accounts 7 and 9
        // and current 7: setting 9 stores it, notifies and returns true, while setting 5 changes
        // nothing and returns false.
        boolean result = accountId == parameters.getAccountId();
        if (!result) {
            if (indexOfAccount(availableAccounts, accountId) != -1) {
                parameters.setAccountId(accountId);
                listener.orderEditorParametersChanged(this);
                result = true;
            } else if (availableAccounts.size() == 0) {
                parameters.setAccountId(accountId);
            }
        }
        return result;
    }

    public boolean setExpiration(OrderExpirationEnum expiration) {
        // A null expiration throws NullPointerException here; a value missing from
        // availableExpirations is ignored and gives false.
        boolean result = expiration.equals(parameters.getExpiration());
        if (!result) {
            if (availableExpirations.contains(expiration)) {
                parameters.setExpiration(expiration);
                listener.orderEditorParametersChanged(this);
                result = true;
            }
        }
        return result;
    }

    public boolean setExpireAt(long expireAt) {
        // There is no range check: any different value is stored and reported.
        boolean result = expireAt == parameters.getExpireAt();
        if (!result) {
            parameters.setExpireAt(expireAt);
            listener.orderEditorParametersChanged(this);
            result = true;
        }
        return result;
    }

    public void setReferer(OrderEditorRefererEnum referer) {
        // The referer is changed without notifying the listener.
        parameters.setReferer(referer);
    }

    public void updateAccounts(OrderValidationDetailsTO validationDetails) {
        availableAccounts = validationDetails.getAvailableAccounts();
        if (!availableAccounts.isEmpty()) {
            // Every refresh selects the first listed account, even if the current one is still in
            // the list; an empty list keeps the old id.
            parameters.setAccountId(((AccountTO) availableAccounts.get(0)).getId());
        }
    }

    public BaseEnum updateEnumField(ListTO availableValues, BaseEnum currentValue, BaseEnum defaultValue) {
        BaseEnum result;
        // Example with available values A and B: current B stays B, current C becomes A, and an
        // empty list gives defaultValue.
        if (availableValues.contains(currentValue)) {
            result = currentValue;
        } else if (availableValues.size() > 0) {
            result = (BaseEnum) availableValues.get(0);
        } else {
            result = defaultValue;
        }
        return result;
    }

    public void updateExpirations(OrderValidationDetailsTO validationDetails) {
        // resolveExpirations is an overridable hook; with no expirations available the value falls
        // back to UNDEFINED.
        availableExpirations = resolveExpirations(validationDetails);
        parameters.setExpiration((OrderExpirationEnum) updateEnumField(
                availableExpirations, parameters.getExpiration(), OrderExpirationEnum.UNDEFINED));
    }

    @Override
    public boolean validate() {
        // The base class applies no checks.
        return true;
    }
}
