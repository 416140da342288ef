/*
 * Supplies the default building blocks of the order editor: a shared value parser and decimal
 * formatter, an empty listener, the parameters holder and the order objects themselves.
 * newOrderFromType picks the order class from the entry type. The new order then copies state from
 * the order it replaces, unless that order was an EmptyOrder. When editor parameters change,
 * onOrderEditorParametersChanged makes the current order refresh its primary values.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.editor.OrderEditorRefererEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.util.DecimalFormatter;
import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderDataFactory;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.OrderEditorParameters;
import com.fenvetro.dxmarket.client.model.order.base.dynamic.DynamicOrder;
import com.fenvetro.dxmarket.client.model.order.base.i18n.BaseValueParser;
import com.fenvetro.dxmarket.client.model.order.base.i18n.ValueParser;
import com.fenvetro.dxmarket.client.model.order.base.listeners.EmptyOrderEditorListener;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.dxmarket.client.model.order.base.value.DefaultResolverFactory;
import com.fenvetro.dxmarket.client.model.util.BaseDecimalFormatter;

public class BaseOrderFactory implements OrderDataFactory {

    /**
     * One stateless no-op listener is shared by all factory instances.
     */
    private static final OrderEditorListener EMPTY_LISTENER = new EmptyOrderEditorListener();

    /**
     * These are pieces of the price pattern; composePriceRegex splices the decimal delimiter and
     * the allowed count of fraction digits in between them.
     */
    private static final String PRICE_REGEX_UNITS = "^[-+]?[0-9]{0,8}(\\";
    private static final String PRICE_REGEX_TENTHS = "[0-9]{0,";
    private static final String PRICE_REGEX_END = "})?$";

    private static final int OCO_CHILDREN_COUNT = 2;

    private final ValueParser baseValueParser = new BaseValueParser();
    private final DecimalFormatter decimalFormatter = new BaseDecimalFormatter();

    @Override
    public String composePriceRegex(int priceDigits) {
        // With a delimiter of '.' and priceDigits 5 this gives ^[-+]?[0-9]{0,8}(\.[0-9]{0,5})?$,
        // which allows an optional sign, up to eight integer digits and an optional fraction of up
        // to five digits. The delimiter is backslash-escaped so that '.' matches only itself.
        return PRICE_REGEX_UNITS + decimalFormatter.getPointDelimiter() + PRICE_REGEX_TENTHS + priceDigits + PRICE_REGEX_END;
    }

    @Override
    public boolean computeViolatedBounds() {
        return true;
    }

    @Override
    public DecimalFormatter getDecimalFormatter() {
        return decimalFormatter;
    }

    @Override
    public OrderEditorListener getEmptyOrderEditorListener() {
        return EMPTY_LISTENER;
    }

    @Override
    public ValueParser getValueParser() {
        return baseValueParser;
    }

    @Override
    public boolean isShowOffsetAsPips() {
        // false for default implementation
        return false;
    }

    @Override
    public OrderEditorParameters newOrderEditorParametersHolder(
            String symbol, boolean dynamicTradeSizeEnabled, OrderEditorRefererEnum referer, OrderEditorModel model) {
        // The model is passed in as the parameters listener, so parameter changes are reported to
        // it.
        return new BaseOrderEditorParameters(symbol, dynamicTradeSizeEnabled, referer, model);
    }

    @Override
    public OrderData newOrderFromType(OrderEditorModel model, OrderEntryTypeTO orderEntryByDefault, OrderData previousOrder) {
        DefaultResolverFactory paramsResolverFactory = new DefaultResolverFactory();
        OrderData order;
        if (OrderEntryTypeEnum.MARKET.equals(orderEntryByDefault.getType())) {
            // Market, limit, dynamic, stop and OCO orders receive the given entry type; stop-loss,
            // take-profit, position and close orders are not given it.
            order = new MarketOrder(model, orderEntryByDefault, paramsResolverFactory);
        } else if (OrderEntryTypeEnum.LIMIT.equals(orderEntryByDefault.getType())) {
            order = new LimitOrder(model, orderEntryByDefault, paramsResolverFactory);
        } else if (OrderEntryTypeEnum.DYNAMIC_SINGLE_LEG.equals(orderEntryByDefault.getType())) {
            order = new DynamicOrder(model, orderEntryByDefault, paramsResolverFactory);
        } else if (OrderEntryTypeEnum.STOP.equals(orderEntryByDefault.getType())) {
            order = new StopOrder(model, orderEntryByDefault, paramsResolverFactory);
        } else if (OrderEntryTypeEnum.STOP_LOSS.equals(orderEntryByDefault.getType())) {
            order = new AttachedStopOrder(model, paramsResolverFactory);
        } else if (OrderEntryTypeEnum.TAKE_PROFIT.equals(orderEntryByDefault.getType())) {
            order = new AttachedLimitOrder(model, paramsResolverFactory);
        } else if (OrderEntryTypeEnum.POSITION.equals(orderEntryByDefault.getType())) {
            order = new PositionOrderData(model, paramsResolverFactory);
        } else if (OrderEntryTypeEnum.POSITION_CLOSE.equals(orderEntryByDefault.getType())) {
            order = new CloseOrderData(model, paramsResolverFactory);
        } else if (OrderEntryTypeEnum.OCO.equals(orderEntryByDefault.getType())) {
            // OCO orders are built with two children.
            order = new OcoOrder(model, orderEntryByDefault, paramsResolverFactory, OCO_CHILDREN_COUNT);
        } else {
            // Entry types without a branch here throw.
            throw new IllegalStateException("Unknown order type");
        }
        // A null previousOrder is not an EmptyOrder, so it too is passed to
        // retainPreviousOrderState.
        if (!(previousOrder instanceof EmptyOrder)) {
            order.retainPreviousOrderState(previousOrder);
        }
        return order;
    }

    @Override
    public void onOrderEditorParametersChanged(OrderEditorModel orderEditorModel) {
        OrderData orderData = orderEditorModel.getOrderData();
        // Only AbstractOrder instances are told to refresh; other order data is left alone.
        if (orderData != null && orderData instanceof AbstractOrder) {
            ((AbstractOrder) orderData).refreshPrimaryValues();
        }
    }
}
