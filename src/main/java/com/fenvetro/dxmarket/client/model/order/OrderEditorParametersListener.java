/*
 * Callback told when an OrderEditorParameters object has changed.
 */
package com.fenvetro.dxmarket.client.model.order;

public interface OrderEditorParametersListener {
    void orderEditorParametersChanged(OrderEditorParameters parameters);

}
