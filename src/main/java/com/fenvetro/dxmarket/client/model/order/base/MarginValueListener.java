/*
 * Bridges changes of a margin value to the editor and to a funds-rule listener. Each value change
 * calls marginChanged on the editor listener with the margin data and then pushes the current
 * required-margin rule. An error change only pushes the rule. The rule is looked up from the
 * model's current validation details. Protected-order parameters are unwrapped first, and a
 * subclass then extracts the rule from the result.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.ProtectedOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;
import com.fenvetro.dxmarket.client.model.order.funds.EmptyFundsRuleListener;
import com.fenvetro.dxmarket.client.model.order.funds.FundsRuleListener;

public abstract class MarginValueListener implements OrderEntryValueListener {

    private final OrderEditorModel model;
    private final MarginOrderData marginOrderData;
    /**
     * Starts as an EmptyFundsRuleListener, so updates before setFundsRuleListener is called reach
     * a listener that is never null.
     */
    private FundsRuleListener fundsRuleListener;

    public MarginValueListener(OrderEditorModel model, MarginOrderData marginOrderData){
        this.model = model;
        this.marginOrderData = marginOrderData;
        fundsRuleListener = new EmptyFundsRuleListener();
    }

    private ParameterRuleTO getRequiredMarginRule(){
        OrderValidationParamsTO validationParamsTO = model.getValidationDetails().getOrderValidation();
        // Protected-order parameters wrap the real order parameters, so the subclass always
        // receives the inner ones.
        if (validationParamsTO instanceof ProtectedOrderValidationParamsTO) {
            validationParamsTO = ((ProtectedOrderValidationParamsTO) validationParamsTO).getOrderParams();
        }

        return getMarginRuleFromValidation(validationParamsTO);
    }

    public abstract ParameterRuleTO getMarginRuleFromValidation(OrderValidationParamsTO orderValidation);

    private void updateFundsRule(){
        // The check is on the outer parameters. With EmptyOrderValidationParamsTO no rule is
        // extracted or pushed, which keeps subclass casts from running on empty parameters.
        if(!(model.getValidationDetails().getOrderValidation() instanceof EmptyOrderValidationParamsTO)) {
            fundsRuleListener.updateWithRule(getRequiredMarginRule());
        }
    }

    @Override
    public void errorUpdated(String error){
        updateFundsRule();
    }

    public void setFundsRuleListener(FundsRuleListener fundsRuleListener){
        this.fundsRuleListener = fundsRuleListener;
        // Pushes the current rule at once, so a newly attached listener does not wait for the next
        // value or error change.
        updateFundsRule();
    }

    @Override
    public void valueUpdated(long value){
        model.getOrderEditorListener().marginChanged(marginOrderData);
        updateFundsRule();
    }
}
