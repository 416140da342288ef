/*
 * Single shared do-nothing OrderData used when no real order is being edited. It reports the EMPTY
 * type and the EMPTY template. Lifecycle and update calls have no effect, and validation always
 * fails.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.api.editor.template.EmptyOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.OrderTemplateTO;
import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelConfiguration;

public final class EmptyOrder implements OrderData {

    /**
     * Created eagerly when the class loads; the private constructor keeps getInstance the only way
     * to obtain it.
     */
    private static EmptyOrder instance = new EmptyOrder();

    private EmptyOrder() {
    }

    public static EmptyOrder getInstance() {
        return instance;
    }

    public void close() {
    }

    public OrderEntryTypeTO getOrderType() {
        return OrderEntryTypeTO.EMPTY;
    }

    public void retainPreviousOrderState(OrderData prevOrderData) {
    }

    public void setInitialConfiguration(OrderEditorModelConfiguration configuration) {
    }

    public void stopValuesAutoUpdate() {
    }

    public OrderTemplateTO toTemplate(boolean instrumentOnly) {
        return EmptyOrderTemplateTO.EMPTY;
    }

    public void updateWith(OrderValidationDetailsTO orderValidationDetails) {
        //do nothing
    }

    @Override
    public boolean validate() {
        // Returning false means an editor holding no order can never pass validation.
        return false;
    }

}
