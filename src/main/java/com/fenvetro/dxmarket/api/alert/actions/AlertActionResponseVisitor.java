/*
 * Receives one call from AlertActionResponseTO.visitBy: onSuccess for an empty error, otherwise
 * onError.
 */
package com.fenvetro.dxmarket.api.alert.actions;

import com.fenvetro.dxmarket.api.ErrorTO;

public interface AlertActionResponseVisitor {
    void onSuccess();
    void onError(ErrorTO errorTO);
}
