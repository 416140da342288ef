/*
 * Margin listener for priced orders: it reads the required-margin rule from priced-order
 * validation parameters after MarginValueListener has unwrapped any protected-order wrapper.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.PricedOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;

public class PriceMarginValueListener extends MarginValueListener {
    public PriceMarginValueListener(OrderEditorModel model, MarginOrderData marginOrderData){
        super(model, marginOrderData);
    }

    @Override
    public ParameterRuleTO getMarginRuleFromValidation(OrderValidationParamsTO orderValidation){
        // Parameters reaching this point must be PricedOrderValidationParamsTO, or the cast throws
        // ClassCastException.
        return ((PricedOrderValidationParamsTO) orderValidation).getRequiredMarginRule();
    }
}
