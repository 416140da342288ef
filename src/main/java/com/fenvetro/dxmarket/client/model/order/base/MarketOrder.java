/*
 * Protected order of the MARKET type whose price cannot be entered or stepped by the user. It
 * records whether the type descriptor asks for an at-best market or the default kind and writes
 * that into its template. It owns an OrderFundsImpl built with an expression resolver for this
 * order. That funds object is registered as the margin funds listener, exposed as FundsData and
 * closed together with the order.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.template.MarketOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.dxmarket.api.order.MarketTypeEnum;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolverFactory;
import com.fenvetro.dxmarket.client.model.order.funds.FundsData;
import com.fenvetro.dxmarket.client.model.order.funds.OrderFundsImpl;

public class MarketOrder extends ProtectedOrder {

    private final MarketTypeEnum marketTypeEnum;
    private OrderFundsImpl orderFunds;

    public MarketOrder(OrderEditorModel model, OrderEntryTypeTO orderType, ExpressionParamsResolverFactory exprParamsResolverFactory) {
        super(model, orderType, exprParamsResolverFactory);
        // Read once at construction; a later type update does not change it.
        marketTypeEnum = getMarketTypeEnum(orderType);
        // The factory builds the resolver for this order, so funds expressions see this order's
        // values.
        orderFunds = new OrderFundsImpl(model, exprParamsResolverFactory.create(this));
        setMarginFundsListener(orderFunds);
    }

    private MarketTypeEnum getMarketTypeEnum(OrderEntryTypeTO orderType) {
        String marketType = orderType.getParameters().lookup("market_type");
        MarketTypeEnum atBest = MarketTypeEnum.AT_BEST;
        // Only an exact AT_BEST name selects AT_BEST. A missing parameter gives null and falls
        // back to DEFAULT, as does any other text.
        return atBest.name().equals(marketType) ? atBest : MarketTypeEnum.DEFAULT;
    }

    @Override
    public boolean checkIfCorrect(OrderEntryTypeTO orderType) {
        return orderType.getType().equals(OrderEntryTypeEnum.MARKET);
    }

    @Override
    public void close() {
        super.close();
        // Funds are closed after the order's own close.
        orderFunds.close();
    }

    @Override
    public PricedOrderTemplateTO constructTemplateImpl() {
        MarketOrderTemplateTO marketOrderTemplateTO = new MarketOrderTemplateTO();
        marketOrderTemplateTO.setMarketTypeEnum(marketTypeEnum);
        return marketOrderTemplateTO;
    }

    public FundsData getOrderFunds(){
        return orderFunds;
    }

    @Override
    public boolean setPrice(String priceStr){
        // Typed prices are always rejected with false, and the price value is left unchanged.
        return false;
    }

    //empty method here because direct price changing is impossible
    @Override
    public void stepPrice(boolean upDirection){}

    @Override
    public void stopValuesAutoUpdate() {
        super.stopValuesAutoUpdate();
        // After auto-updating stops, the price value is reset, so the order keeps no stale market
        // price.
        getPriceValue().reset();
    }
}
