package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.dxmarket.api.ErrorTO;

/**
 * Switches the editor between ready, not-ready, unavailable and issuing states.
 */
public interface OrderEditorModelStateHandler {

    void setIssuingOrder(boolean isIssuingOrder);

    void setNotReady();

    void setReady();

    /**
     * Switch to UNAVAILABLE state with specified error model
     */
    void setUnavailable(ErrorTO error);

}
