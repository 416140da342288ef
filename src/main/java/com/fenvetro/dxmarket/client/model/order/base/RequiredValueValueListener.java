/*
 * Reports changes of a required value to the editor listener. It passes along the
 * RequiredValueOrderData given at construction, so listeners can read that object's string and
 * error.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;

public class RequiredValueValueListener implements OrderEntryValueListener {

    private final OrderEditorModel model;
    private final RequiredValueOrderData requiredValueOrderData;

    public RequiredValueValueListener(OrderEditorModel model, RequiredValueOrderData requiredValueOrderData) {
        this.model = model;
        this.requiredValueOrderData = requiredValueOrderData;
    }

    @Override
    public void errorUpdated(String error) {
    }

    @Override
    public void valueUpdated(long value) {
        // The new long value is not forwarded; listeners query the data object instead.
        model.getOrderEditorListener().requiredValueChanged(requiredValueOrderData);
    }
}
