/*
 * Callbacks for AlertActionRequestTO.visitBy, which calls exactly one of them according to the
 * request's action kind.
 */
package com.fenvetro.dxmarket.api.alert.actions;

import com.fenvetro.dxmarket.api.alert.AlertTemplateTO;

public interface AlertActionRequestVisitor {
    void onCreateAlert(AlertTemplateTO alertTemplateTO);
    void onCancelAlert(long alertId);
    void onModifyAlert(long alertId, AlertTemplateTO alertTemplateTO);
}
