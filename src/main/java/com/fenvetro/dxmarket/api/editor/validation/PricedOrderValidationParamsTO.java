/*
 * Holds the price-related validation settings for an order editor, on top of the size settings
 * inherited from the superclass. These are the price rules and percent rules for each side, the
 * price increments for each side, the required margin and value rules, the default side, two
 * editable flags and the issue-allowed states for market and stop orders.
 * getPricedOrderIssueAllowedState combines the two issue-allowed states into one verdict for a
 * given side and order kind. copySelf, diffImpl, patchImpl, equals, hashCode and toString each
 * call the superclass or fold in its result, then handle this class's fields. readSelf and
 * writeSelf stream the fields in one fixed order gated by protocol version, and setReadOnly
 * freezes the nested objects once the superclass reports that it froze itself.
 */
package com.fenvetro.dxmarket.api.editor.validation;

import com.fenvetro.dxmarket.api.PriceIncrementsTO;
import com.fenvetro.dxmarket.api.order.OrderOperationEnum;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Order validation parameters for orders that carry a price.
 */
public abstract class PricedOrderValidationParamsTO extends SizedOrderValidationParamsTO implements CustomSerializable {

    // fields
    /**
     * Rule for limit/stop price for BUY orders.
     */
    private ParameterRuleTO buyPriceRule = ParameterRuleTO.EMPTY;
    /**
     * Rule for limit/stop price for SELL orders.
     */
    private ParameterRuleTO sellPriceRule = ParameterRuleTO.EMPTY;
    /**
     * Increments for price field.
     */
    private PriceIncrementsTO buyPriceIncrements = PriceIncrementsTO.EMPTY;
    /**
     * Increments for price field.
     */
    private PriceIncrementsTO sellPriceIncrements = PriceIncrementsTO.EMPTY;
    /**
     * Rule for limit/stop price in percent for BUY orders.
     */
    private ParameterRuleTO buyPricePercentRule = ParameterRuleTO.EMPTY;
    /**
     * Rule for limit/stop price in percent for SELL orders.
     */
    private ParameterRuleTO sellPricePercentRule = ParameterRuleTO.EMPTY;
    /**
     * Whether the price field is editable.
     */
    private boolean priceEditable;
    /**
     * Default order side.
     */
    private OrderOperationEnum defaultSide = OrderOperationEnum.BUY;
    /**
     * Rule for a required margin.
     */
    private ParameterRuleTO requiredMarginRule = ParameterRuleTO.EMPTY;
    /**
     * Whether the order side field is editable.
     */
    private boolean sideEditable;
    /**
     * Rule for a required buy value.
     */
    private ParameterRuleTO requiredBuyValueRule = ParameterRuleTO.EMPTY;
    /**
     * Rule for a required sell value.
     */
    private ParameterRuleTO requiredSellValueRule = ParameterRuleTO.EMPTY;
    /**
     * Whether market order can be issued.
     */
    private OrderIssueAllowedStateEnum marketOrderIssueAllowedState = OrderIssueAllowedStateEnum.ALLOWED_ALL;
    /**
     * Whether stop order can be issued.
     */
    private OrderIssueAllowedStateEnum stopOrderIssueAllowedState = OrderIssueAllowedStateEnum.ALLOWED_ALL;

    /**
     * All defaults come from the field initializers: rule and increment fields start as their
     * EMPTY constants, defaultSide as BUY, both issue states as ALLOWED_ALL and both flags as
     * false.
     */
    public PricedOrderValidationParamsTO() {
    }

    public Object cloneInternal() {
        return null;
    }

    // copy self
    public void copySelf(PricedOrderValidationParamsTO to) {
        // The superclass copies its own fields first. The assignments below copy references, so
        // the target ends up sharing the same rule, increment and enum objects as this instance
        // rather than holding copies of them.
        super.copySelf(to);

        to.buyPriceRule = buyPriceRule;
        to.sellPriceRule = sellPriceRule;
        to.buyPricePercentRule = buyPricePercentRule;
        to.sellPricePercentRule = sellPricePercentRule;
        to.requiredMarginRule = requiredMarginRule;
        to.requiredSellValueRule = requiredSellValueRule;
        to.requiredBuyValueRule = requiredBuyValueRule;
        to.buyPriceIncrements = buyPriceIncrements;
        to.sellPriceIncrements = sellPriceIncrements;
        to.priceEditable = priceEditable;
        to.defaultSide = defaultSide;
        to.sideEditable = sideEditable;
        to.marketOrderIssueAllowedState = marketOrderIssueAllowedState;
        to.stopOrderIssueAllowedState = stopOrderIssueAllowedState;
    }

    // diff self
    public void diffImpl(DiffableObject obj) {
        // Superclass fields are handled before this class's fields. Each reference field below is
        // then replaced with whatever Util.diff returns for this value against the value in obj,
        // in alphabetical order of field name.
        super.diffImpl(obj);

        // obj must be a PricedOrderValidationParamsTO, or this cast throws ClassCastException.
        PricedOrderValidationParamsTO o = (PricedOrderValidationParamsTO) obj;
        buyPriceIncrements = (PriceIncrementsTO) Util.diff(buyPriceIncrements, o.buyPriceIncrements);
        buyPricePercentRule = (ParameterRuleTO) Util.diff(buyPricePercentRule, o.buyPricePercentRule);
        buyPriceRule = (ParameterRuleTO) Util.diff(buyPriceRule, o.buyPriceRule);
        defaultSide = (OrderOperationEnum) Util.diff(defaultSide, o.defaultSide);
        marketOrderIssueAllowedState = (OrderIssueAllowedStateEnum) Util.diff(marketOrderIssueAllowedState, o.marketOrderIssueAllowedState);
        requiredBuyValueRule = (ParameterRuleTO) Util.diff(requiredBuyValueRule, o.requiredBuyValueRule);
        requiredMarginRule = (ParameterRuleTO) Util.diff(requiredMarginRule, o.requiredMarginRule);
        requiredSellValueRule = (ParameterRuleTO) Util.diff(requiredSellValueRule, o.requiredSellValueRule);
        sellPriceIncrements = (PriceIncrementsTO) Util.diff(sellPriceIncrements, o.sellPriceIncrements);
        sellPricePercentRule = (ParameterRuleTO) Util.diff(sellPricePercentRule, o.sellPricePercentRule);
        sellPriceRule = (ParameterRuleTO) Util.diff(sellPriceRule, o.sellPriceRule);
        stopOrderIssueAllowedState = (OrderIssueAllowedStateEnum) Util.diff(stopOrderIssueAllowedState, o.stopOrderIssueAllowedState);

    }

    public boolean equals(Object o) {
        // The cast below runs only after super.equals has returned true. Each reference field is
        // then compared null-safely, so two null fields count as equal and a null against a
        // non-null counts as different.
        if (!super.equals(o)) return false;
        PricedOrderValidationParamsTO that = (PricedOrderValidationParamsTO) o;

        if (buyPriceIncrements != null ? !buyPriceIncrements.equals(that.buyPriceIncrements) : that.buyPriceIncrements != null) return false;
        if (buyPricePercentRule != null ? !buyPricePercentRule.equals(that.buyPricePercentRule) : that.buyPricePercentRule != null) return false;
        if (buyPriceRule != null ? !buyPriceRule.equals(that.buyPriceRule) : that.buyPriceRule != null) return false;
        if (defaultSide != null ? !defaultSide.equals(that.defaultSide) : that.defaultSide != null) return false;
        if (marketOrderIssueAllowedState != null ? !marketOrderIssueAllowedState.equals(that.marketOrderIssueAllowedState) : that.marketOrderIssueAllowedState != null) return false;
        // Primitive flags are compared directly, and the first mismatch ends the method with
        // false.
        if (priceEditable != that.priceEditable) return false;
        if (requiredBuyValueRule != null ? !requiredBuyValueRule.equals(that.requiredBuyValueRule) : that.requiredBuyValueRule != null) return false;
        if (requiredMarginRule != null ? !requiredMarginRule.equals(that.requiredMarginRule) : that.requiredMarginRule != null) return false;
        if (requiredSellValueRule != null ? !requiredSellValueRule.equals(that.requiredSellValueRule) : that.requiredSellValueRule != null) return false;
        if (sellPriceIncrements != null ? !sellPriceIncrements.equals(that.sellPriceIncrements) : that.sellPriceIncrements != null) return false;
        if (sellPricePercentRule != null ? !sellPricePercentRule.equals(that.sellPricePercentRule) : that.sellPricePercentRule != null) return false;
        if (sellPriceRule != null ? !sellPriceRule.equals(that.sellPriceRule) : that.sellPriceRule != null) return false;
        if (sideEditable != that.sideEditable) return false;
        if (stopOrderIssueAllowedState != null ? !stopOrderIssueAllowedState.equals(that.stopOrderIssueAllowedState) : that.stopOrderIssueAllowedState != null) return false;

        return true;
    }

    /**
     * Gets increments for price field.
     */
    public PriceIncrementsTO getBuyPriceIncrements() {
        // Returns the stored reference, not a copy, so a caller receives the same object this
        // instance holds.
        return buyPriceIncrements;
    }

    /**
     * Gets rule for limit/stop price in percent for BUY orders.
     */
    public ParameterRuleTO getBuyPricePercentRule() {
        return buyPricePercentRule;
    }

    /**
     * Gets rule for limit/stop price for BUY orders.
     */
    public ParameterRuleTO getBuyPriceRule() {
        return buyPriceRule;
    }

    /**
     * Gets default order side.
     */
    public OrderOperationEnum getDefaultSide() {
        return defaultSide;
    }

    /**
     * Gets if market order can be issued.
     */
    public OrderIssueAllowedStateEnum getMarketOrderIssueAllowedState() {
        return marketOrderIssueAllowedState;
    }

    /**
     * Gets whether the current order can be issued.
     */
    public PricedOrderIssueAllowedStateEnum getPricedOrderIssueAllowedState(boolean isBuy, boolean isStopOrder) {
        // A stop order needs both the stop state and the market state to permit this side; for a
        // stop buy, each state must be ALLOWED_ALL or ALLOWED_BUY. For example, a stop state of
        // ALLOWED_ALL with a market state of ALLOWED_SELL passes the first test, fails the second
        // and yields UNSAFE rather than PROHIBITED.
        if (isStopOrder) {
            if (isBuy) {
                if (((stopOrderIssueAllowedState == OrderIssueAllowedStateEnum.ALLOWED_ALL) || (stopOrderIssueAllowedState == OrderIssueAllowedStateEnum.ALLOWED_BUY))
                     && ((marketOrderIssueAllowedState == OrderIssueAllowedStateEnum.ALLOWED_ALL) || (marketOrderIssueAllowedState == OrderIssueAllowedStateEnum.ALLOWED_BUY)))
                    return PricedOrderIssueAllowedStateEnum.ALLOWED;
            } else {
                // The sell case follows the same rule, with ALLOWED_SELL in place of ALLOWED_BUY
                // for both states.
                if (((stopOrderIssueAllowedState == OrderIssueAllowedStateEnum.ALLOWED_ALL) || (stopOrderIssueAllowedState == OrderIssueAllowedStateEnum.ALLOWED_SELL))
                        && ((marketOrderIssueAllowedState == OrderIssueAllowedStateEnum.ALLOWED_ALL) || (marketOrderIssueAllowedState == OrderIssueAllowedStateEnum.ALLOWED_SELL)))
                    return PricedOrderIssueAllowedStateEnum.ALLOWED;
            }
            // Stop orders that fail either test end here, so the stop path returns only ALLOWED or
            // UNSAFE and never PROHIBITED.
            return PricedOrderIssueAllowedStateEnum.UNSAFE;
        } else if (isBuy) {
            // A non-stop order consults only the market state: ALLOWED_ALL or the matching side
            // gives ALLOWED, and anything else falls through to PROHIBITED, so this path never
            // yields UNSAFE. For example, a buy with market state ALLOWED_SELL ends as PROHIBITED.
            if (((marketOrderIssueAllowedState == OrderIssueAllowedStateEnum.ALLOWED_ALL) || marketOrderIssueAllowedState == OrderIssueAllowedStateEnum.ALLOWED_BUY))
                return PricedOrderIssueAllowedStateEnum.ALLOWED;
        } else {
            if (((marketOrderIssueAllowedState == OrderIssueAllowedStateEnum.ALLOWED_ALL) || marketOrderIssueAllowedState == OrderIssueAllowedStateEnum.ALLOWED_SELL))
                return PricedOrderIssueAllowedStateEnum.ALLOWED;
        }
        // Reached only by non-stop orders whose side the market state does not permit.
        return PricedOrderIssueAllowedStateEnum.PROHIBITED;
    }

    /**
     * Gets rule for a required buy value.
     */
    public ParameterRuleTO getRequiredBuyValueRule() {
        return requiredBuyValueRule;
    }

    /**
     * Gets rule for a required margin.
     */
    public ParameterRuleTO getRequiredMarginRule() {
        return requiredMarginRule;
    }

    /**
     * Gets rule for a required sell value.
     */
    public ParameterRuleTO getRequiredSellValueRule() {
        return requiredSellValueRule;
    }

    /**
     * Gets increments for price field.
     */
    public PriceIncrementsTO getSellPriceIncrements() {
        return sellPriceIncrements;
    }

    /**
     * Gets rule for limit/stop price in percent for SELL orders.
     */
    public ParameterRuleTO getSellPricePercentRule() {
        return sellPricePercentRule;
    }

    /**
     * Gets rule for limit/stop price for SELL orders.
     */
    public ParameterRuleTO getSellPriceRule() {
        return sellPriceRule;
    }

    /**
     * Gets if stop order can be issued.
     */
    public OrderIssueAllowedStateEnum getStopOrderIssueAllowedState() {
        return stopOrderIssueAllowedState;
    }

    public int hashCode() {
        // Starts from the superclass hash and folds in the same fields that equals compares,
        // multiplying by 31 before each addition, so equal objects produce equal hashes. A null
        // field adds 0, and a boolean adds 1 for true and 0 for false; with superclass hash h, the
        // first step gives 31 * h plus the hash of buyPriceIncrements.
        int result = super.hashCode();
        result = 31 * result + (buyPriceIncrements != null ? buyPriceIncrements.hashCode() : 0);
        result = 31 * result + (buyPricePercentRule != null ? buyPricePercentRule.hashCode() : 0);
        result = 31 * result + (buyPriceRule != null ? buyPriceRule.hashCode() : 0);
        result = 31 * result + (defaultSide != null ? defaultSide.hashCode() : 0);
        result = 31 * result + (marketOrderIssueAllowedState != null ? marketOrderIssueAllowedState.hashCode() : 0);
        result = 31 * result + (priceEditable ? 1 : 0);
        result = 31 * result + (requiredBuyValueRule != null ? requiredBuyValueRule.hashCode() : 0);
        result = 31 * result + (requiredMarginRule != null ? requiredMarginRule.hashCode() : 0);
        result = 31 * result + (requiredSellValueRule != null ? requiredSellValueRule.hashCode() : 0);
        result = 31 * result + (sellPriceIncrements != null ? sellPriceIncrements.hashCode() : 0);
        result = 31 * result + (sellPricePercentRule != null ? sellPricePercentRule.hashCode() : 0);
        result = 31 * result + (sellPriceRule != null ? sellPriceRule.hashCode() : 0);
        result = 31 * result + (sideEditable ? 1 : 0);
        result = 31 * result + (stopOrderIssueAllowedState != null ? stopOrderIssueAllowedState.hashCode() : 0);
        return result;
    }

    /**
     * Checks if the price field is editable.
     */
    public boolean isPriceEditable() {
        return priceEditable;
    }

    /**
     * Checks if the order side field is editable.
     */
    public boolean isSideEditable() {
        return sideEditable;
    }

    // patch self
    public void patchImpl(DiffableObject obj) {
        // Mirrors diffImpl: the superclass goes first, then each reference field, in the same
        // alphabetical order, is replaced by Util.patch applied to the current value and the value
        // carried by obj.
        super.patchImpl(obj);
        PricedOrderValidationParamsTO o = (PricedOrderValidationParamsTO) obj;
        buyPriceIncrements = (PriceIncrementsTO) Util.patch(buyPriceIncrements, o.buyPriceIncrements);
        buyPricePercentRule = (ParameterRuleTO) Util.patch(buyPricePercentRule, o.buyPricePercentRule);
        buyPriceRule = (ParameterRuleTO) Util.patch(buyPriceRule, o.buyPriceRule);
        defaultSide = (OrderOperationEnum) Util.patch(defaultSide, o.defaultSide);
        marketOrderIssueAllowedState = (OrderIssueAllowedStateEnum) Util.patch(marketOrderIssueAllowedState, o.marketOrderIssueAllowedState);
        requiredBuyValueRule = (ParameterRuleTO) Util.patch(requiredBuyValueRule, o.requiredBuyValueRule);
        requiredMarginRule = (ParameterRuleTO) Util.patch(requiredMarginRule, o.requiredMarginRule);
        requiredSellValueRule = (ParameterRuleTO) Util.patch(requiredSellValueRule, o.requiredSellValueRule);
        sellPriceIncrements = (PriceIncrementsTO) Util.patch(sellPriceIncrements, o.sellPriceIncrements);
        sellPricePercentRule = (ParameterRuleTO) Util.patch(sellPricePercentRule, o.sellPricePercentRule);
        sellPriceRule = (ParameterRuleTO) Util.patch(sellPriceRule, o.sellPriceRule);
        stopOrderIssueAllowedState = (OrderIssueAllowedStateEnum) Util.patch(stopOrderIssueAllowedState, o.stopOrderIssueAllowedState);
    }

    // read self
    public void readSelf(CustomInputStream in) throws IOException {
        // The protocol version comes from the stream itself, and readSelf must consume exactly
        // what writeSelf produced for that version, field by field and in the same order.
        int protocolVersion = in.getProtocolVersion();
        // Versions below 1 are rejected with InvalidObjectException before anything is read.
        if (protocolVersion < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        // Superclass fields come first on the stream, matching writeSelf.
        super.readSelf(in);
        // A field gated by a version that the stream does not reach is not read and keeps its
        // current value, which on a fresh instance is the initializer default. For example, at
        // version 10 both increments and both percent rules are read, while requiredBuyValueRule
        // and requiredSellValueRule stay EMPTY and both issue states stay ALLOWED_ALL.
        if (protocolVersion >= 4)
            buyPriceIncrements = (PriceIncrementsTO) in.readCustomSerializable();
        if (protocolVersion >= 5)
            buyPricePercentRule = (ParameterRuleTO) in.readCustomSerializable();
        buyPriceRule = (ParameterRuleTO) in.readCustomSerializable();
        defaultSide = (OrderOperationEnum) in.readCustomSerializable();
        // The two issue-allowed states are on the stream only from version 54 onward.
        if (protocolVersion >= 54)
            marketOrderIssueAllowedState = (OrderIssueAllowedStateEnum) in.readCustomSerializable();
        // Both booleans are read unconditionally for every version this method accepts.
        priceEditable = in.readBoolean();
        if (protocolVersion >= 15)
            requiredBuyValueRule = (ParameterRuleTO) in.readCustomSerializable();
        requiredMarginRule = (ParameterRuleTO) in.readCustomSerializable();
        if (protocolVersion >= 15)
            requiredSellValueRule = (ParameterRuleTO) in.readCustomSerializable();
        if (protocolVersion >= 4)
            sellPriceIncrements = (PriceIncrementsTO) in.readCustomSerializable();
        if (protocolVersion >= 5)
            sellPricePercentRule = (ParameterRuleTO) in.readCustomSerializable();
        sellPriceRule = (ParameterRuleTO) in.readCustomSerializable();
        sideEditable = in.readBoolean();
        if (protocolVersion >= 54)
            stopOrderIssueAllowedState = (OrderIssueAllowedStateEnum) in.readCustomSerializable();
    }

    /**
     * Sets increments for price field.
     */
    public void setBuyPriceIncrements(PriceIncrementsTO buyPriceIncrements) {
        // The read-only check comes first, so a frozen object rejects the call even when the
        // argument is null. checkIfNull then keeps this field from being set to null through the
        // setter.
        checkReadOnly();
        checkIfNull(buyPriceIncrements);
        this.buyPriceIncrements = buyPriceIncrements;
    }

    /**
     * Sets rule for limit/stop price in percent for BUY orders.
     */
    public void setBuyPricePercentRule(ParameterRuleTO buyPricePercentRule) {
        checkReadOnly();
        checkIfNull(buyPricePercentRule);
        this.buyPricePercentRule = buyPricePercentRule;
    }

    /**
     * Sets rule for limit/stop price for BUY orders.
     */
    public void setBuyPriceRule(ParameterRuleTO buyPriceRule) {
        checkReadOnly();
        checkIfNull(buyPriceRule);
        this.buyPriceRule = buyPriceRule;
    }

    /**
     * Sets default order side.
     */
    public void setDefaultSide(OrderOperationEnum defaultSide) {
        // Keeping defaultSide non-null matters because setReadOnly calls a method on it directly.
        checkReadOnly();
        checkIfNull(defaultSide);
        this.defaultSide = defaultSide;
    }

    /**
     * Sets if market order can be issued.
     */
    public void setMarketOrderIssueAllowedState(OrderIssueAllowedStateEnum marketOrderIssueAllowedState) {
        // Rejecting null here keeps getPricedOrderIssueAllowedState comparing against a real enum
        // value and keeps setReadOnly from dereferencing null.
        checkReadOnly();
        checkIfNull(marketOrderIssueAllowedState);
        this.marketOrderIssueAllowedState = marketOrderIssueAllowedState;
    }

    /**
     * Sets whether the price field is editable
     */
    public void setPriceEditable(boolean priceEditable) {
        // A primitive needs no null check, so only the read-only guard applies.
        checkReadOnly();
        this.priceEditable = priceEditable;
    }

    public boolean setReadOnly() {
        // Nested objects are frozen only when the superclass call returns true; when it returns
        // false, this method returns false without touching them. Each call below dereferences its
        // field, so every field here must be non-null, including defaultSide and the two issue
        // states, which also expose setReadOnly.
        if (super.setReadOnly()) {
            buyPriceIncrements.setReadOnly();
            buyPricePercentRule.setReadOnly();
            buyPriceRule.setReadOnly();
            defaultSide.setReadOnly();
            marketOrderIssueAllowedState.setReadOnly();
            requiredBuyValueRule.setReadOnly();
            requiredMarginRule.setReadOnly();
            requiredSellValueRule.setReadOnly();
            sellPriceIncrements.setReadOnly();
            sellPricePercentRule.setReadOnly();
            sellPriceRule.setReadOnly();
            stopOrderIssueAllowedState.setReadOnly();

            return true;
        }
        return false;
    }

    /**
     * Sets rule for a required buy value.
     */
    public void setRequiredBuyValueRule(ParameterRuleTO requiredBuyValueRule) {
        checkReadOnly();
        checkIfNull(requiredBuyValueRule);
        this.requiredBuyValueRule = requiredBuyValueRule;
    }

    /**
     * Sets rule for a required margin.
     */
    public void setRequiredMarginRule(ParameterRuleTO requiredMarginRule) {
        checkReadOnly();
        checkIfNull(requiredMarginRule);
        this.requiredMarginRule = requiredMarginRule;
    }

    /**
     * Sets rule for a required sell value.
     */
    public void setRequiredSellValueRule(ParameterRuleTO requiredSellValueRule) {
        checkReadOnly();
        checkIfNull(requiredSellValueRule);
        this.requiredSellValueRule = requiredSellValueRule;
    }

    /**
     * Sets increments for price field.
     */
    public void setSellPriceIncrements(PriceIncrementsTO sellPriceIncrements) {
        checkReadOnly();
        checkIfNull(sellPriceIncrements);
        this.sellPriceIncrements = sellPriceIncrements;
    }

    /**
     * Sets rule for limit/stop price in percent for SELL orders.
     */
    public void setSellPricePercentRule(ParameterRuleTO sellPricePercentRule) {
        checkReadOnly();
        checkIfNull(sellPricePercentRule);
        this.sellPricePercentRule = sellPricePercentRule;
    }

    /**
     * Sets rule for limit/stop price for SELL orders.
     */
    public void setSellPriceRule(ParameterRuleTO sellPriceRule) {
        checkReadOnly();
        checkIfNull(sellPriceRule);
        this.sellPriceRule = sellPriceRule;
    }

    /**
     * Sets whether the order side field is editable
     */
    public void setSideEditable(boolean sideEditable) {
        // Same guard as setPriceEditable: read-only check only, since the flag is primitive.
        checkReadOnly();
        this.sideEditable = sideEditable;
    }

    /**
     * Sets if stop order can be issued.
     */
    public void setStopOrderIssueAllowedState(OrderIssueAllowedStateEnum stopOrderIssueAllowedState) {
        // Like the market state, this value is compared by identity in
        // getPricedOrderIssueAllowedState and frozen in setReadOnly.
        checkReadOnly();
        checkIfNull(stopOrderIssueAllowedState);
        this.stopOrderIssueAllowedState = stopOrderIssueAllowedState;
    }

    public String toString() {
        // Lists this class's fields in alphabetical order, then the superclass string inside the
        // same braces, e.g. PricedOrderValidationParamsTO{buyPriceIncrements=..., ...,
        // stopOrderIssueAllowedState=..., followed by the superclass text}.
        StringBuffer sb = new StringBuffer();
        sb.append("PricedOrderValidationParamsTO").append("{");
        sb.append("buyPriceIncrements=").append(buyPriceIncrements);
        sb.append(", ").append("buyPricePercentRule=").append(buyPricePercentRule);
        sb.append(", ").append("buyPriceRule=").append(buyPriceRule);
        sb.append(", ").append("defaultSide=").append(defaultSide);
        sb.append(", ").append("marketOrderIssueAllowedState=").append(marketOrderIssueAllowedState);
        sb.append(", ").append("priceEditable=").append(priceEditable);
        sb.append(", ").append("requiredBuyValueRule=").append(requiredBuyValueRule);
        sb.append(", ").append("requiredMarginRule=").append(requiredMarginRule);
        sb.append(", ").append("requiredSellValueRule=").append(requiredSellValueRule);
        sb.append(", ").append("sellPriceIncrements=").append(sellPriceIncrements);
        sb.append(", ").append("sellPricePercentRule=").append(sellPricePercentRule);
        sb.append(", ").append("sellPriceRule=").append(sellPriceRule);
        sb.append(", ").append("sideEditable=").append(sideEditable);
        sb.append(", ").append("stopOrderIssueAllowedState=").append(stopOrderIssueAllowedState);
        // The superclass text goes last here, whereas equals and hashCode start from the
        // superclass.
        sb.append(", ").append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    // write self
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Writes in exactly the order readSelf reads, with the same version thresholds. Changing
        // the order, or a threshold on only one side, misaligns every later field for readers of
        // that version.
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        // Superclass data precedes this class's fields, matching the read side.
        super.writeSelf(out);
        // Fields from later protocol versions are left out entirely for older streams. For
        // example, at version 4 both increments are written, but the percent rules, the buy and
        // sell value rules and both issue states are not.
        if (protocolVersion >= 4)
            out.writeCustomSerializable(buyPriceIncrements);
        if (protocolVersion >= 5)
            out.writeCustomSerializable(buyPricePercentRule);
        out.writeCustomSerializable(buyPriceRule);
        out.writeCustomSerializable(defaultSide);
        if (protocolVersion >= 54)
            out.writeCustomSerializable(marketOrderIssueAllowedState);
        // Flags go out as plain booleans for every accepted version, at the same positions
        // readSelf expects them.
        out.writeBoolean(priceEditable);
        if (protocolVersion >= 15)
            out.writeCustomSerializable(requiredBuyValueRule);
        out.writeCustomSerializable(requiredMarginRule);
        if (protocolVersion >= 15)
            out.writeCustomSerializable(requiredSellValueRule);
        if (protocolVersion >= 4)
            out.writeCustomSerializable(sellPriceIncrements);
        if (protocolVersion >= 5)
            out.writeCustomSerializable(sellPricePercentRule);
        out.writeCustomSerializable(sellPriceRule);
        out.writeBoolean(sideEditable);
        // The stop state is the last field on the stream, and only from version 54.
        if (protocolVersion >= 54)
            out.writeCustomSerializable(stopOrderIssueAllowedState);
    }
}
