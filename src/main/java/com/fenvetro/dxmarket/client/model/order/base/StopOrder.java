/*
 * Extends the protected order with an optional trailing mode, in which a trail offset replaces the
 * price as the primary editable value. The trail and price values are registered as dependents of
 * each other, and the price uses separate buy and sell rules when it depends on the trail. Turning
 * trail mode on rebuilds the primary-value list and switches both protections off. updateImpl sets
 * the trail rules, precision and default mode before the superclass update runs. The stop type
 * read from the order-type parameters is stamped on every template.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.template.OrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.ProtectedOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.StopOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.ProtectedOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.StopOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.order.StopTypeEnum;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolver;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolverFactory;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValue;
import com.fenvetro.dxmarket.client.model.order.validation.BinaryParameterRuleChecker;
import com.fenvetro.dxmarket.client.model.order.validation.ParameterRuleChecker;
import com.fenvetro.mobtr.api.LongDecimal;

/**
 * StopOrder model
 */
public class StopOrder extends ProtectedOrder {

    /**
     * Pieces of the trail input pattern, joined in composeTrailRegex.
     */
    private static final String TRAIL_REGEX_UNITS = "^[0-9]{0,8}(\\";
    private static final String TRAIL_REGEX_TENTHS = "[0-9]{0,";
    private static final String TRAIL_REGEX_END = "})?$";

    private final OrderEntryValue trailValue;

    private boolean trail;
    private boolean trailModeEditable;

    /**
     * Cleared by the first doUpdateTrailState, so the server's default trailing mode is applied at
     * most once and never after a user toggle.
     */
    private boolean awaitDefaultTrailEnabled = true;

    private final ParameterRuleChecker trailRule;
    private final ParameterRuleChecker buyPriceSlaveRule;
    private final ParameterRuleChecker sellPriceSlaveRule;
    private final StopTypeEnum stopTypeEnum;

    public StopOrder(OrderEditorModel model, OrderEntryTypeTO orderType, ExpressionParamsResolverFactory resolverFactory) {
        super(model, orderType, resolverFactory);

        stopTypeEnum = getStopTypeEnum(orderType);

        trailRule = new BinaryParameterRuleChecker(getDecimalFormatter());
        ExpressionParamsResolver trailResolver = resolverFactory.create(this);

        boolean needViolateBounds = model.getOrderFactory().computeViolatedBounds();

        buyPriceSlaveRule = new BinaryParameterRuleChecker(getDecimalFormatter(), needViolateBounds);
        sellPriceSlaveRule = new BinaryParameterRuleChecker(getDecimalFormatter(), needViolateBounds);

        trailValue = new OrderEntryValue(trailRule, 0, new TrailValueListener(this),
                trailResolver, getDecimalFormatter());

        // The links run both ways. The price depends on the trail under side-specific slave rules,
        // and the trail depends on the price under the trail rule.
        trailValue.addDependentValue(getPriceValue(), buyPriceSlaveRule, sellPriceSlaveRule);
        getPriceValue().addDependentValue(trailValue, trailRule, trailRule);
    }

    /**
     * With '.' as the delimiter and precision 2, this yields ^[0-9]{0,8}(\.[0-9]{0,2})?$. That
     * allows up to eight integer digits and an optional fraction of at most two digits, and the
     * empty string also matches. The delimiter follows a backslash so it matches literally.
     */
    private String composeTrailRegex() {
        return TRAIL_REGEX_UNITS + getDecimalFormatter().getPointDelimiter()
            + TRAIL_REGEX_TENTHS + getInstrumentPrecision() + TRAIL_REGEX_END;
    }

    /**
     * The list ends up holding the trail value in trail mode, or the price value otherwise.
     * dropState resets the price only in price mode, and primary values are refreshed afterwards.
     */
    private void doUpdatePrimaryValuesList(boolean dropState) {
        clearPrimaryList();
        if (trail) {
            getPrimaryValuesList().add(trailValue);
        } else {
            getPrimaryValuesList().add(getPriceValue());
            if (dropState) {
                getPriceValue().reset();
            }
        }
        refreshPrimaryValues();
    }

    private void doUpdateTrailState(boolean newTrailState) {
        trail = newTrailState;
        doUpdatePrimaryValuesList(false);
        awaitDefaultTrailEnabled = false;

        // Trail mode forces both protections off through the notifying update path, leaving their
        // await flags as they were.
        if (trail) {
            updateTakeProfitEnabled(false);
            updateStopLossEnabled(false);
        }
    }

    private StopTypeEnum getStopTypeEnum(OrderEntryTypeTO orderType) {
        // Anything other than the exact names BID or ASK, including a null result, falls back to
        // DEFAULT.
        String stopTypeString = orderType.getParameters().lookup("stop_type");
        if (StopTypeEnum.BID.name().equals(stopTypeString)) {
            return StopTypeEnum.BID;
        } else if (StopTypeEnum.ASK.name().equals(stopTypeString)) {
            return StopTypeEnum.ASK;
        } else {
            return StopTypeEnum.DEFAULT;
        }
    }

    @Override
    public boolean checkIfCorrect(OrderEntryTypeTO orderType) {
        return orderType.getType().equals(OrderEntryTypeEnum.STOP);
    }

    @Override
    public void clearPrimaryList() {
        super.clearPrimaryList();
        // Also drops the trail value, which this class adds to the list.
        getPrimaryValuesList().remove(trailValue);
    }

    @Override
    public void close() {
        super.close();
        trailValue.close();
    }

    @Override
    public PricedOrderTemplateTO constructTemplateImpl() {
        StopOrderTemplateTO stopOrderTemplate = new StopOrderTemplateTO();
        stopOrderTemplate.setStopType(stopTypeEnum);
        return stopOrderTemplate;
    }

    public long getDecimalTrailValue() {
        return trailValue.getDecimalValue();
    }

    public String getTrailValueError() {
        return trailValue.getError();
    }

    public String getTrailValueString() {
        return getDecimalFormatter().formatLongDecimal(trailValue.getDecimalValue());
    }

    @Override
    public boolean isPriceChangeable() {
        return !trail && super.isPriceChangeable();
    }

    @Override
    public boolean isStopLossToggleChangeable() {
        return !trail && super.isStopLossToggleChangeable();
    }

    @Override
    public boolean isTakeProfitToggleChangeable() {
        return !trail && super.isTakeProfitToggleChangeable();
    }

    public boolean isTrail() {
        return trail;
    }

    public boolean isTrailModeEditable() {
        return trailModeEditable;
    }

    @Override
    public void onBuyUpdated(boolean newBuy) {
        // Does not call super.onBuyUpdated. Instead it rebuilds the list with dropState true, so
        // in price mode the price value is reset on a side change.
        doUpdatePrimaryValuesList(true);
        updateSideForProtectOrders(newBuy);
    }

    public void setTrail(boolean trail) {
        if (this.trail != trail) {
            doUpdateTrailState(trail);
            getModel().validate();
        }
    }

    public boolean setTrailValue(String trailValueString) {
        // Input is checked against composeTrailRegex for the current side. The model revalidates
        // only when the value is accepted.
        boolean res = trailValue.setNewValueFromInput(side(), trailValueString, composeTrailRegex());
        if (res) {
            getModel().validate();
        }
        return res;
    }

    @Override
    public OrderTemplateTO toTemplate(boolean useCurrentValues) {
        ProtectedOrderTemplateTO protectedOrderTemplate = (ProtectedOrderTemplateTO) super.toTemplate(useCurrentValues);

        if(!useCurrentValues) {
            StopOrderTemplateTO stopOrderTemplate = (StopOrderTemplateTO) protectedOrderTemplate.getOrderTemplate();
            // The trailing offset is written as zero when trail mode is off.
            stopOrderTemplate.setTrailingOffset(trail ? trailValue.getDecimalValue() : 0);
        }

        return protectedOrderTemplate;
    }

    @Override
    public void updateImpl(OrderValidationParamsTO orderValidationParams) {

        // Stop parameters sit inside the protected wrapper; any other parameter type throws a
        // ClassCastException.
        StopOrderValidationParamsTO stopOrderValidationParams = (StopOrderValidationParamsTO) ((ProtectedOrderValidationParamsTO) orderValidationParams)
                .getOrderParams();

        trailRule.setRule(stopOrderValidationParams.getTrailingValueRule());
        buyPriceSlaveRule.setRule(stopOrderValidationParams.getSlaveBuyPriceRuleOfTrailing());
        sellPriceSlaveRule.setRule(stopOrderValidationParams.getSlaveSellPriceRuleOfTrailing());

        // Rules, precision and trail mode are settled before the superclass update. Any
        // trail-forced disabling of protections therefore happens before the protection defaults
        // are applied there.
        trailValue.setPrecision(getInstrumentPrecision());

        trailModeEditable = stopOrderValidationParams.isTrailingModeSwitchable();

        if (awaitDefaultTrailEnabled) {
            doUpdateTrailState(stopOrderValidationParams.isDefaultTrailingModeEnabled());
        }

        super.updateImpl(orderValidationParams);
    }

    @Override
    public void updateStateWithPrice(long lastExecPrice) {
        // In trail mode the offset moves by the gap between price and last execution; the diff is
        // negated for a buy. For example, a sell with price 100, last execution 101 and trail 2
        // gives a diff of -1 and a new trail of 1.
        if (!trail) {
            super.updateStateWithPrice(lastExecPrice);
        } else {
            int precision = getInstrumentPrecision();
            double priceDiff = LongDecimal.toDouble(getPriceValue().getDecimalValue()) - LongDecimal.toDouble(lastExecPrice);
            if (isBuy()) {
                priceDiff = -priceDiff;
            }
            double trailDouble = LongDecimal.toDouble(trailValue.getDecimalValue());
            double resultValue = trailDouble + priceDiff;
            long decimalValue = LongDecimal.compose(resultValue, precision, precision);
            String trailStrValue = getDecimalFormatter().formatLongDecimal(decimalValue);
            // The pattern .* skips the input format check, since this value is computed rather
            // than typed.
            trailValue.setNewValueFromInput(side(), trailStrValue, ".*");
        }
    }

    @Override
    public boolean validateImpl() {
        // Trail value errors count only in trail mode.
        return super.validateImpl() && (!trail || !trailValue.hasError());
    }
}
