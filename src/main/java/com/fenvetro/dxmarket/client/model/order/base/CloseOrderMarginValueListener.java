/*
 * Margin listener for close orders: it reads the required-margin rule from close-order validation
 * parameters and leaves the margin notification and funds-rule handling to MarginValueListener.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.editor.validation.CloseOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;

public class CloseOrderMarginValueListener extends MarginValueListener{
    public CloseOrderMarginValueListener(OrderEditorModel model, MarginOrderData marginOrderData){
        super(model, marginOrderData);
    }

    @Override
    public ParameterRuleTO getMarginRuleFromValidation(OrderValidationParamsTO orderValidation){
        // The base class has already unwrapped protected-order parameters, so the remaining object
        // must be a CloseOrderValidationParamsTO or this cast throws ClassCastException.
        return ((CloseOrderValidationParamsTO) orderValidation).getRequiredMarginRule();
    }
}
