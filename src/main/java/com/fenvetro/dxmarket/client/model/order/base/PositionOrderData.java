/*
 * Protected order with the POSITION type fixed at construction. It supplies a
 * PositionOrderTemplateTO as its template object.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.template.PositionOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolverFactory;

public class PositionOrderData extends ProtectedOrder{

    public PositionOrderData(OrderEditorModel orderEditorModel, ExpressionParamsResolverFactory exprParamsResolverFactory){
        // The type is built from the POSITION enum instead of being passed in, so callers cannot
        // choose another type.
        super(orderEditorModel, AbstractOrder.typeTOFromEnum(OrderEntryTypeEnum.POSITION), exprParamsResolverFactory);
    }

    @Override
    public PricedOrderTemplateTO constructTemplateImpl(){
        // A new empty template on each call.
        return new PositionOrderTemplateTO();
    }

}
