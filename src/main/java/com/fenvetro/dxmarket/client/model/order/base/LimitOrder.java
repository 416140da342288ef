/*
 * Protected order of the LIMIT entry type: it accepts only LIMIT type descriptors and supplies a
 * LimitOrderTemplateTO as its template object.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.template.LimitOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolverFactory;

public class LimitOrder extends ProtectedOrder{

    public LimitOrder(OrderEditorModel model, OrderEntryTypeTO orderType, ExpressionParamsResolverFactory exprParamsResolverFactory) {
        super(model, orderType, exprParamsResolverFactory);
    }

    @Override
    public boolean checkIfCorrect(OrderEntryTypeTO orderType) {
        // Compares only the type enum, so any LIMIT descriptor matches whatever parameters it
        // carries.
        return orderType.getType().equals(OrderEntryTypeEnum.LIMIT);
    }

    @Override
    public PricedOrderTemplateTO constructTemplateImpl() {
        // A new empty template is created on each call.
        return new LimitOrderTemplateTO();
    }
}
