/*
 * Models an order that carries two attached protective orders, a take-profit limit order and a
 * stop-loss stop order, and keeps them in step with the main order. Lifecycle calls such as
 * configuration, instrument data, validation parameters, refresh, close and templating run on the
 * main order through the superclass and are then forwarded to both attached orders. A user toggle
 * or a non-zero price in the initial configuration clears the matching await flag. While that flag
 * stays true, every updateImpl overwrites the toggle with the server default. Attached orders are
 * given the side opposite the main order whenever the side changes.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.api.editor.template.LimitAttachOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.OrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.ProtectedOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.StopAttachOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.PricedOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.ProtectedOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.SizedOrderValidationParamsTO;
import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelConfiguration;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolverFactory;
import com.fenvetro.dxmarket.client.model.order.base.value.ParentResolverFactory;
import com.fenvetro.dxmarket.client.model.order.validation.DefaultExpressionCalculator;

/**
 * Base Order that may be protected by {@link AttachedStopOrder} and {@link AttachedLimitOrder}
 */
public abstract class ProtectedOrder extends PriceOrder {
    /**
     * Created once in the constructor, each with a ParentResolverFactory wrapping this order. No
     * code in this class reassigns them.
     */
    private AttachedLimitOrder takeProfitOrder;
    private AttachedStopOrder stopLossOrder;

    /**
     * Current protection toggles. setX is the user path: it clears the await flag and revalidates.
     * updateX is the code path: it notifies the editor listener on a change.
     */
    private boolean stopLossEnabled;
    private boolean takeProfitEnabled;
    /**
     * Copied from the validation parameters on every updateImpl. StopOrder's getters also return
     * false for these in trail mode.
     */
    private boolean stopLossToggleChangeable;
    private boolean takeProfitToggleChangeable;

    /**
     * awaitInitialConfiguration lets the initial configuration be applied at most once. The other
     * two flags stay true until the user or the configuration fixes the toggle, or a previous
     * order's flags are copied in; while they are true, each updateImpl applies the server
     * default.
     */
    private boolean awaitInitialConfiguration = true;
    private boolean awaitTakeProfitState = true;
    private boolean awaitStopLossState = true;

    public ProtectedOrder(OrderEditorModel model, OrderEntryTypeTO orderType, ExpressionParamsResolverFactory resolverFactory) {
        super(model, orderType, resolverFactory, new DefaultExpressionCalculator(), new DefaultExpressionCalculator());
        takeProfitOrder = new AttachedLimitOrder(model, new ParentResolverFactory(this));
        stopLossOrder = new AttachedStopOrder(model, new ParentResolverFactory(this));
    }

    /**
     * Unchecked cast: callers must pass ProtectedOrderValidationParamsTO, or a ClassCastException
     * is thrown.
     */
    private ProtectedOrderValidationParamsTO extractProtectedParams(OrderValidationParamsTO validationParams) {
        return (ProtectedOrderValidationParamsTO) validationParams;
    }

    /**
     * Turns a protection on only when the configuration carries a non-zero price for it, and then
     * stops later defaults from overriding it. A zero price changes nothing, so server defaults
     * still decide. The fields are written directly, so no status-changed event fires here.
     */
    private void updateProtectedOrderFromInitialConfiguration(OrderEditorModelConfiguration initialConfiguration) {
        if (awaitInitialConfiguration) {

            boolean takeProfit = initialConfiguration.getTakeProfitPrice() != 0;
            boolean stopLoss = initialConfiguration.getStopLossPrice() != 0;

            if(takeProfit) {
                awaitTakeProfitState = false;
                takeProfitEnabled = takeProfit;
            }
            if(stopLoss) {
                awaitStopLossState = false;
                stopLossEnabled = stopLoss;
            }

            // Cleared even when both prices are zero, so this method never applies a configuration
            // twice.
            awaitInitialConfiguration = false;
        }
    }

    @Override
    public void close() {
        super.close();
        stopLossOrder.close();
        takeProfitOrder.close();
    }

    @Override
    public PricedOrderValidationParamsTO extractPricedParams(OrderValidationParamsTO validationParams) {
        // The main order's priced parameters sit inside the protected wrapper. The attached orders
        // get their own blocks separately in updateImpl.
        return extractProtectedParams(validationParams).getOrderParams();
    }

    @Override
    public SizedOrderValidationParamsTO extractSizedParamsForQuantity(OrderValidationParamsTO validationParams) {
        // Quantity rules are read from the same main-order parameters, not from either attached
        // order's parameters.
        return extractPricedParams(validationParams);
    }

    public AttachedStopOrder getStopLossOrder() {
        return stopLossOrder;
    }

    public AttachedLimitOrder getTakeProfitOrder() {
        return takeProfitOrder;
    }

    public boolean isStopLossEnabled() {
        return stopLossEnabled;
    }

    public boolean isStopLossToggleChangeable() {
        return stopLossToggleChangeable;
    }

    public boolean isTakeProfitEnabled() {
        return takeProfitEnabled;
    }

    public boolean isTakeProfitToggleChangeable() {
        return takeProfitToggleChangeable;
    }

    @Override
    public void onBuyUpdated(boolean newBuy) {
        super.onBuyUpdated(newBuy);
        // The attached orders are flipped after the main order has taken its new side.
        updateSideForProtectOrders(newBuy);
    }

    @Override
    public void refreshIndirectDependencies() {
        // Unlike refreshPrimaryValues, this refreshes only the attached orders.
        // QuantityValueListener calls it after a quantity change.
        takeProfitOrder.refreshPrimaryValues();
        stopLossOrder.refreshPrimaryValues();
    }

    @Override
    public void refreshPrimaryValues() {
        super.refreshPrimaryValues();
        takeProfitOrder.refreshPrimaryValues();
        stopLossOrder.refreshPrimaryValues();
    }

    @Override
    public void retainPreviousOrderState(OrderData orderData) {
        super.retainPreviousOrderState(orderData);
        // Only a previous protected order carries toggle and attached-order state. For other order
        // data, only the superclass state is kept.
        if (orderData instanceof ProtectedOrder) {
            ProtectedOrder protectedOrderData = (ProtectedOrder) orderData;

            // Await flags are copied as they stand. A previous order still waiting for defaults
            // therefore lets the next updateImpl overwrite the restored toggles.
            awaitStopLossState = protectedOrderData.awaitStopLossState;
            awaitTakeProfitState = protectedOrderData.awaitTakeProfitState;

            // Attached-order values are carried over only for protections that were on.
            if (protectedOrderData.takeProfitEnabled) {
                takeProfitOrder.retainPreviousOrderState(protectedOrderData.takeProfitOrder);
            }
            if (protectedOrderData.stopLossEnabled) {
                stopLossOrder.retainPreviousOrderState(protectedOrderData.stopLossOrder);
            }

            // The update methods let the editor listener hear of a change without clearing the
            // await flags just copied.
            updateStopLossEnabled(protectedOrderData.stopLossEnabled);
            updateTakeProfitEnabled(protectedOrderData.takeProfitEnabled);
        }
    }

    @Override
    public void setInitialConfiguration(OrderEditorModelConfiguration initialConfiguration) {
        super.setInitialConfiguration(initialConfiguration);
        takeProfitOrder.setInitialConfiguration(initialConfiguration);
        stopLossOrder.setInitialConfiguration(initialConfiguration);
    }

    /**
     * User path: it marks the choice as final, so server defaults no longer override it, then
     * revalidates the whole model. It does nothing when the value is unchanged, and unlike
     * updateStopLossEnabled it does not fire stopLossStatusChanged.
     */
    public void setStopLossEnabled(boolean enabled) {
        if (this.stopLossEnabled != enabled) {
            awaitStopLossState = false;
            this.stopLossEnabled = enabled;
            getModel().validate();
        }
    }

    /**
     * Same as setStopLossEnabled, for the take-profit toggle.
     */
    public void setTakeProfitEnabled(boolean enabled) {
        if (this.takeProfitEnabled != enabled) {
            awaitTakeProfitState = false;
            this.takeProfitEnabled = enabled;
            getModel().validate();
        }
    }

    @Override
    public void stopValuesAutoUpdate() {
        super.stopValuesAutoUpdate();
        // Attached orders whose protection is off are left untouched.
        if (isStopLossEnabled()) {
            stopLossOrder.stopValuesAutoUpdate();
        }
        if (isTakeProfitEnabled()) {
            takeProfitOrder.stopValuesAutoUpdate();
        }
    }

    @Override
    public OrderTemplateTO toTemplate(boolean useCurrentValues) {
        PricedOrderTemplateTO pricedOrderTemplate = (PricedOrderTemplateTO) super.toTemplate(useCurrentValues);

        ProtectedOrderTemplateTO protectedOrderTemplate = new ProtectedOrderTemplateTO();

        protectedOrderTemplate.setOrderTemplate(pricedOrderTemplate);

        // Toggle flags go into the template only when useCurrentValues is false. Attached
        // templates are added whenever the protection is on.
        if(!useCurrentValues) {
            protectedOrderTemplate.setStopLossEnabled(stopLossEnabled);
            protectedOrderTemplate.setTakeProfitEnabled(takeProfitEnabled);
        }

        if (isStopLossEnabled()) {
            // The cast relies on the attached stop order returning a StopAttachOrderTemplateTO;
            // the take-profit branch likewise expects a LimitAttachOrderTemplateTO.
            protectedOrderTemplate.setStopLossTemplate((StopAttachOrderTemplateTO) stopLossOrder.toTemplate(useCurrentValues));
        }

        if (isTakeProfitEnabled()) {
            protectedOrderTemplate.setTakeProfitTemplate((LimitAttachOrderTemplateTO) takeProfitOrder.toTemplate(useCurrentValues));
        }

        return protectedOrderTemplate;
    }

    @Override
    public void updateImpl(OrderValidationParamsTO validationParams) {
        super.updateImpl(validationParams);

        // The initial configuration is applied before the defaults below. A non-zero configured
        // price clears the await flag, so the default is then skipped.
        if (shouldUpdateFromInitialConfiguration()) {
            updateProtectedOrderFromInitialConfiguration(getInitialConfiguration());
        }

        ProtectedOrderValidationParamsTO protectedOrderValidationParams = extractProtectedParams(validationParams);

        // While no user or configured choice exists, each update resets the toggle to the server
        // default through the notifying update path.
        if (awaitTakeProfitState) {
            updateTakeProfitEnabled(protectedOrderValidationParams.isDefaultTakeProfitEnabled());
        }

        if (awaitStopLossState) {
            updateStopLossEnabled(protectedOrderValidationParams.isDefaultStopLossEnabled());
        }

        // Raw flags from the server. StopOrder overrides the getters to report false in trail
        // mode.
        takeProfitToggleChangeable = protectedOrderValidationParams.isTakeProfitToggleEnabled();
        stopLossToggleChangeable = protectedOrderValidationParams.isStopLossToggleEnabled();

        // Each attached order is fed its own parameter block after the main order's toggles are
        // settled.
        takeProfitOrder.updateImpl(protectedOrderValidationParams.getTakeProfitParams());
        stopLossOrder.updateImpl(protectedOrderValidationParams.getStopLossParams());
    }

    @Override
    public void updateInstrumentData(OrderValidationDetailsTO orderValidationDetails) {
        super.updateInstrumentData(orderValidationDetails);
        takeProfitOrder.updateInstrumentData(orderValidationDetails);
        stopLossOrder.updateInstrumentData(orderValidationDetails);
    }

    /**
     * updateSide receives !newBuy, so a buy main order puts both attached orders on the other
     * side.
     */
    public void updateSideForProtectOrders(boolean newBuy) {
        takeProfitOrder.updateSide(!newBuy);
        stopLossOrder.updateSide(!newBuy);
    }

    /**
     * Code path: it notifies the editor listener on a real change but leaves the await flag and
     * validation alone. Defaults, trail mode and retained state therefore do not count as a user
     * choice.
     */
    public void updateStopLossEnabled(boolean enabled) {
        if (this.stopLossEnabled != enabled) {
            this.stopLossEnabled = enabled;
            getModel().getOrderEditorListener().stopLossStatusChanged(this);
        }
    }

    public void updateTakeProfitEnabled(boolean enabled) {
        if (this.takeProfitEnabled != enabled) {
            this.takeProfitEnabled = enabled;
            getModel().getOrderEditorListener().takeProfitStatusChanged(this);
        }
    }

    @Override
    public boolean validateImpl() {
        boolean res = super.validateImpl();
        if (isTakeProfitEnabled()) {
            // validate() is written before && res so the attached order is still validated when an
            // earlier check already failed. The result is false if any enabled part fails.
            res = takeProfitOrder.validate() && res;
        }
        if (isStopLossEnabled()) {
            res = stopLossOrder.validate() && res;
        }
        return res;
    }
}
