/*
 * Contract for order editor parameters: build the transfer object, validate, initialise from
 * validation details, then cache and restore values.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.dxmarket.api.editor.OrderEditorParametersTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;

public interface OrderEditorParameters {

    /**
     * create order editor parameters object
     */
    OrderEditorParametersTO constructParameters();

    boolean validate();

    void initOrderEditorParams(OrderValidationDetailsTO orderValidationDetailsTO);

    void cacheParameters();

    void restoreParameters();

}
