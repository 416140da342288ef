/*
 * Collects optional settings for an order editor model and then creates the model in one of three
 * modes: new order, replace an existing order, or modify or close a position. Each build method
 * sets up an OrderEditorContextTO for its mode and passes it to newModelWithData. That method
 * constructs the model, writes the account id and, when an order is given, its expiry into the
 * parameters holder, and only then attaches the configured live object. Value setters create the
 * shared OrderEditorModelConfiguration lazily, so a builder with no value setters passes a null
 * configuration to the model. The configuration object is passed by reference, so models built
 * from the same builder share it.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.dxmarket.api.editor.OrderEditorContextTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorRefererEnum;
import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO;
import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO;
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderEditorParameters;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.model.signals.SignalSpecificData;
import com.fenvetro.dxmarket.client.model.util.currency.formatting.AccountCurrencyFormattingParameters;

public class OrderEditorModelBuilder  {
    private final OrderDataFactory dataFactory;
    private final OrderErrorStringProvider errorStringProvider;
    private final AccountCurrencyFormattingParameters accountCurrencyFormattingParameters;
    private OrderEditorModelConfiguration orderEditorModelConfiguration;
    private final String symbol;
    /**
     * Defaults to dynamic trade size and an UNDEFINED referer unless the matching setters are
     * called.
     */
    private boolean isDynamicTradeSize = true;
    private OrderEditorRefererEnum referer = OrderEditorRefererEnum.UNDEFINED;

    public OrderEditorModelBuilder(String symbol,
                                   OrderDataFactory dataFactory,
                                   OrderErrorStringProvider stringProvider,
                                   AccountCurrencyFormattingParameters accountCurrencyFormattingParameters) {
        this.symbol = symbol;
        this.dataFactory = dataFactory;
        this.errorStringProvider = stringProvider;
        this.accountCurrencyFormattingParameters = accountCurrencyFormattingParameters;
    }

    private OrderEditorModel newModelWithData(OrderEditorContextTO context, int accountId) {
        return newModelWithData(context, accountId, null);
    }

    /**
     * Casts the holder to BaseOrderEditorParameters, which assumes the factory always creates that
     * type.
     */
    private OrderEditorModel newModelWithData(OrderEditorContextTO context, int accountId, OrderTO order) {
        OrderEditorModel result = new OrderEditorModel(
                dataFactory,
                context,
                symbol,
                errorStringProvider,
                accountCurrencyFormattingParameters,
                isDynamicTradeSize,
                referer,
                orderEditorModelConfiguration);
        ((BaseOrderEditorParameters) result.getParametersHolder()).setAccountId(accountId);
        // Only the modify-order path passes an order, so only that path copies an expiry.
        if (order != null) {
            ((BaseOrderEditorParameters) result.getParametersHolder()).setExpireAt(order.getExpireAt());
        }
        // The account id and expiry are set before the live object is attached, because attaching
        // sends the first validation request built from the parameters holder.
        if (orderEditorModelConfiguration != null && orderEditorModelConfiguration.getOrderEditorLO() != null) {
            // Without a configured live object the model sends no requests until a caller attaches
            // one through setLiveObject.
            result.setLiveObject(orderEditorModelConfiguration.getOrderEditorLO());
        }
        return result;
    }

    /**
     * Closing a position builds exactly the same model as modifying it; the two differ only in
     * name.
     */
    public OrderEditorModel buildToClosePosition(String symbol, int accountId) {
        return buildToModifyPosition(symbol, accountId);
    }

    public OrderEditorModel buildToCreateOrder() {
        OrderEditorContextTO context = new OrderEditorContextTO();
        context.makeNewOrderRequest();
        // A new order is built with account id 0 and no existing order.
        return newModelWithData(context, 0);
    }

    public OrderEditorModel buildToModifyOrder(OrderTO order) {
        OrderEditorContextTO context = new OrderEditorContextTO();
        context.makeReplaceRequest(order.getOrderId());
        // The expiry is set on the parameters before the live object is attached.
        return newModelWithData(context, order.getAccountId(), order);
    }

    /**
     * The symbol given here is used only for the modify-position context. The parameters holder
     * still uses the symbol passed to the builder's constructor.
     */
    public OrderEditorModel buildToModifyPosition(String symbol, int accountId) {
        OrderEditorContextTO context = new OrderEditorContextTO();
        context.makeModifyPositionRequest(symbol);
        return newModelWithData(context, accountId);
    }

    /**
     * Like the other configuration setters, this creates the configuration on first use and
     * returns the builder so calls can be chained.
     */
    public OrderEditorModelBuilder setAmount(long amount) {
        if (orderEditorModelConfiguration == null) {
            orderEditorModelConfiguration = new OrderEditorModelConfiguration();
        }
        orderEditorModelConfiguration.setAmount(amount);
        return this;
    }

    public OrderEditorModelBuilder setAvaProtectChecked(boolean isChecked) {
        if (orderEditorModelConfiguration == null) {
            orderEditorModelConfiguration = new OrderEditorModelConfiguration();
        }
        orderEditorModelConfiguration.setAvaProtectChecked(isChecked);
        return this;
    }

    public OrderEditorModelBuilder setAvaProtectDuration(AvaProtectDurationTO duration) {
        if (orderEditorModelConfiguration == null) {
            orderEditorModelConfiguration = new OrderEditorModelConfiguration();
        }
        orderEditorModelConfiguration.setAvaProtectDuration(duration);
        return this;
    }

    public OrderEditorModelBuilder setBuy(boolean buy) {
        if (orderEditorModelConfiguration == null) {
            orderEditorModelConfiguration = new OrderEditorModelConfiguration();
        }
        orderEditorModelConfiguration.setBuy(buy);
        return this;
    }

    public OrderEditorModelBuilder setIsDynamicTradeSize(boolean isDynamicTradeSize) {
        this.isDynamicTradeSize = isDynamicTradeSize;
        return this;
    }

    public OrderEditorModelBuilder setLot(long lot) {
        if (orderEditorModelConfiguration == null) {
            orderEditorModelConfiguration = new OrderEditorModelConfiguration();
        }
        orderEditorModelConfiguration.setLots(lot);
        return this;
    }

    public OrderEditorModelBuilder setOrderEditorLO(OrderEditorLO orderEditorLO) {
        if (orderEditorModelConfiguration == null) {
            orderEditorModelConfiguration = new OrderEditorModelConfiguration();
        }
        orderEditorModelConfiguration.setOrderEditorLO(orderEditorLO);
        return this;
    }

    public OrderEditorModelBuilder setOrderEditorReferer(OrderEditorRefererEnum referer) {
        this.referer = referer;
        return this;
    }

    public OrderEditorModelBuilder setPrice(long price) {
        if (orderEditorModelConfiguration == null) {
            orderEditorModelConfiguration = new OrderEditorModelConfiguration();
        }
        orderEditorModelConfiguration.setPrice(price);
        return this;
    }

    /**
     * Takes the take-profit and stop-loss prices for the chosen side and forces the referer to
     * SIGNAL, overriding any earlier setOrderEditorReferer call. A later call to that setter would
     * override SIGNAL in turn.
     */
    public OrderEditorModelBuilder setSignalSpecificData(SignalSpecificData specificData,
                                                         boolean isBuy) {
        setBuy(isBuy);
        if (isBuy) {
            setTakeProfitPrice(specificData.getBuyTpPrice());
            setStopLossPrice(specificData.getBuySlPrice());
        } else {
            setTakeProfitPrice(specificData.getSellTpPrice());
            setStopLossPrice(specificData.getSellSlPrice());
        }
        setOrderEditorReferer(OrderEditorRefererEnum.SIGNAL);
        return this;
    }

    public OrderEditorModelBuilder setStopLossPrice(long stopLossPrice) {
        if (orderEditorModelConfiguration == null) {
            orderEditorModelConfiguration = new OrderEditorModelConfiguration();
        }
        orderEditorModelConfiguration.setStopLossPrice(stopLossPrice);
        return this;
    }

    public OrderEditorModelBuilder setTakeProfitPrice(long takeProfitPrice) {
        if (orderEditorModelConfiguration == null) {
            orderEditorModelConfiguration = new OrderEditorModelConfiguration();
        }
        orderEditorModelConfiguration.setTakeProfitPrice(takeProfitPrice);
        return this;
    }

}
