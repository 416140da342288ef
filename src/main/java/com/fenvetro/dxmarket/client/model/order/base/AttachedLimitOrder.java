/*
 * Take-profit order attached to another order or position. It fixes its type to TAKE_PROFIT,
 * supplies a limit-attach template for the priced fields, and picks its price and offset error
 * texts based on whether an existing position is being modified.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.template.LimitAttachOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolverFactory;

public class AttachedLimitOrder extends AttachedOrder {

    public AttachedLimitOrder(OrderEditorModel model, ExpressionParamsResolverFactory expressionParamsResolverFactory) {
        super(model, AbstractOrder.typeTOFromEnum(
                OrderEntryTypeEnum.TAKE_PROFIT), expressionParamsResolverFactory);
    }

    @Override
    public PricedOrderTemplateTO constructTemplateImpl() {
        return new LimitAttachOrderTemplateTO();
    }

    @Override
    public String priceError(OrderErrorStringProvider stringProvider) {
        return getModel().getContext().isModifyPosition() ?
                stringProvider.protectTakeProfitPriceError(false) :
                stringProvider.attachTakeProfitPriceError(false);
    }

    @Override
    public String offsetError(OrderErrorStringProvider stringProvider) {
        return getModel().getContext().isModifyPosition() ?
                stringProvider.protectTakeProfitOffsetError() :
                stringProvider.attachTakeProfitOffsetError();
    }
}
