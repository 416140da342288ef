/*
 * Models closing a position: a quantity plus a required-margin value computed from a rule the
 * server supplies. The constructor registers the margin entry as dependent on the quantity.
 * updateImpl only swaps in the latest margin rule, and toTemplate sends the quantity. close
 * releases the margin entry along with the base order.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.template.CloseOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.OrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.SizedOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.validation.CloseOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.SizedOrderValidationParamsTO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolver;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolverFactory;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValue;
import com.fenvetro.dxmarket.client.model.order.validation.BinaryParameterRuleChecker;
import com.fenvetro.dxmarket.client.model.order.validation.ParameterRuleChecker;

public class CloseOrderData extends AbstractOrder implements MarginOrderData {
    private final ParameterRuleChecker requiredMarginRule;
    private final OrderEntryValue margin;
    private final int marginPrecision;

    public CloseOrderData(OrderEditorModel model, ExpressionParamsResolverFactory paramsResolverFactory) {
        super(model, AbstractOrder.typeTOFromEnum(OrderEntryTypeEnum.POSITION_CLOSE), paramsResolverFactory);
        // Margin is shown with the precision of the account currency.
        marginPrecision = model.getAccountCurrencyFormattingParameters().getPrecision();
        ExpressionParamsResolver expressionParamsResolver = paramsResolverFactory.create(this);

        // One checker fills both rule arguments of the margin entry and both arguments of the
        // quantity dependency, so the single setRule call in updateImpl reaches every use.
        requiredMarginRule = new BinaryParameterRuleChecker(getDecimalFormatter(), true);
        margin = new OrderEntryValue(
                requiredMarginRule,
                requiredMarginRule,
                marginPrecision,
                new CloseOrderMarginValueListener(getModel(), this),
                expressionParamsResolver,
                getDecimalFormatter());
        addQuantityDependency(margin, requiredMarginRule, requiredMarginRule);
    }

    @Override
    public void close() {
        super.close();
        margin.close();
    }

    @Override
    public SizedOrderValidationParamsTO extractSizedParamsForQuantity(OrderValidationParamsTO params) {
        // Close params are themselves the sized params, so the whole object serves for the
        // quantity.
        return (SizedOrderValidationParamsTO) params;
    }

    @Override
    public String getMarginError() {
        return margin.getError();
    }

    @Override
    public String getMarginString() {
        return guardValue(margin.getDecimalValue(), marginPrecision);
    }

    @Override
    public OrderTemplateTO toTemplate(boolean multiOrders) {
        SizedOrderTemplateTO template = new CloseOrderTemplateTO();
        // For multi-order templates the quantity is left unset.
        if (!multiOrders) {
            template.setQuantity(getDecimalLots());
        }
        return template;
    }

    @Override
    public void updateImpl(OrderValidationParamsTO params) {
        // The cast requires close-order params; only the margin rule is read, and the superclass
        // updateImpl is not called here.
        CloseOrderValidationParamsTO closeOrderValidationParams = (CloseOrderValidationParamsTO) params;
        requiredMarginRule.setRule(closeOrderValidationParams.getRequiredMarginRule());
    }

    @Override
    public boolean validateImpl() {
        // Validation of this order always passes.
        return true;
    }
}
