/*
 * Holds the editor state for an order attached to a parent order, on top of PriceOrder's price
 * value, and keeps its offset, pl, offset-percent, bound-price and bound-pl entry values
 * consistent with one another and with the price. The constructor builds one rule checker per link
 * and wires the values together with addDependentValue. updateImpl then loads those rules,
 * increments and precisions from the AttachOrderValidationParamsTO. Either the price or the
 * offset/pl pair is the master input, tracked by masterOffset. Each setter or stepper first
 * switches that mode through updateMasterOffset and then asks the model to validate.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.template.AttachOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.OrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.validation.AttachOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.PricedOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.SizedOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.order.OrderOperationEnum;
import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelConfiguration;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolver;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolverFactory;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValue;
import com.fenvetro.dxmarket.client.model.order.validation.BinaryParameterRuleChecker;
import com.fenvetro.dxmarket.client.model.order.validation.DefaultExpressionCalculator;
import com.fenvetro.dxmarket.client.model.order.validation.ParameterRuleChecker;
import com.fenvetro.dxmarket.client.model.order.validation.PriceExpressionCalculator;
import com.fenvetro.dxmarket.client.model.order.validation.PriceExpressionCalculatorImpl;
import com.fenvetro.dxmarket.client.model.price.Increments;
import com.fenvetro.dxmarket.client.model.price.PriceIncrements;
import com.fenvetro.dxmarket.client.model.price.SimpleIncrements;
import com.fenvetro.mobtr.api.LongDecimal;

public abstract class AttachedOrder extends PriceOrder {
    /**
     * Values returned by getMasterValue: MASTER_PRICE when the price is the master input,
     * MASTER_OFFSET when offset/pl is.
     */
    public static final int MASTER_PRICE = 1;
    public static final int MASTER_OFFSET = 2;

    // State
    private boolean masterOffset;
    /**
     * Stays true until the first updateImpl has chosen the master mode, from the initial
     * configuration or from the defaults. retainPreviousOrderState clears it early when it copies
     * an offset-master order.
     */
    private boolean awaitDefaultMaster = true;
    private long parentPrice;

    // Rules
    private final ParameterRuleChecker offsetRule;

    /**
     * Each link between two values has one buy-side and one sell-side checker. All of them start
     * empty and get their rules in updateImpl from the getter of the same name on the validation
     * params.
     */
    private final ParameterRuleChecker slavePriceBuyRuleOfOffset;
    private final ParameterRuleChecker slavePriceSellRuleOfOffset;

    private final ParameterRuleChecker slaveOffsetBuyRuleOfPrice;
    private final ParameterRuleChecker slaveOffsetSellRuleOfPrice;

    private final ParameterRuleChecker slaveBuyPriceRuleOfPl;
    private final ParameterRuleChecker slaveSellPriceRuleOfPl;

    private final ParameterRuleChecker slaveOffsetBuyRuleOfPl;
    private final ParameterRuleChecker slaveOffsetSellRuleOfPl;

    private final ParameterRuleChecker slavePlBuyRuleOfOffset;
    private final ParameterRuleChecker slavePlSellRuleOfOffset;

    private final ParameterRuleChecker slaveBuyPlRuleOfPrice;
    private final ParameterRuleChecker slaveSellPlRuleOfPrice;

    /**
     * Serves as pl's own rule for both sides. Its params rule (getPlRule) is also loaded into
     * boundPlRule.
     */
    private final ParameterRuleChecker defaultPlRule;

    /**
     * A single checker shared by both sides, on every link to offsetPercent and as offsetPercent's
     * own rule.
     */
    private final ParameterRuleChecker offsetPercentRule;

    private final BoundRuleChecker boundPriceRule;
    private final BoundRuleChecker boundPlRule;

    // Values
    private final OrderEntryValue offset;
    private final OrderEntryValue pl;
    private final OrderEntryValue offsetPercent;
    private final OrderEntryValue boundPrice;
    private final OrderEntryValue boundPl;

    /**
     * Read once from the order factory. When true, offsets are shown and typed in pips and
     * converted to and from price units; see getOffsetString and setOffset.
     */
    private final boolean offsetAsPips;
    
    /**
     * Two separate PriceExpressionCalculatorImpl instances go to the superclass. updateImpl later
     * casts the buy and sell calculators back to PriceExpressionCalculator to set their price
     * increment, so those casts depend on this construction.
     */
    public AttachedOrder(OrderEditorModel model, OrderEntryTypeTO orderType, ExpressionParamsResolverFactory resolverFactory) {
        super(model, orderType, resolverFactory,
                new PriceExpressionCalculatorImpl(new DefaultExpressionCalculator()),
                new PriceExpressionCalculatorImpl(new DefaultExpressionCalculator()));

        this.offsetAsPips = model.getOrderFactory().isShowOffsetAsPips();

        final ExpressionParamsResolver resolver = resolverFactory.create(this);
        final boolean computeViolatedBounds = model.getOrderFactory().computeViolatedBounds();

        // Unlike the other binary checkers, this one is built without the computeViolatedBounds
        // flag.
        offsetRule = new BinaryParameterRuleChecker(getDecimalFormatter());

        slavePriceBuyRuleOfOffset = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);
        slavePriceSellRuleOfOffset = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);

        slaveOffsetBuyRuleOfPrice = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);
        slaveOffsetSellRuleOfPrice = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);

        slaveBuyPriceRuleOfPl = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);
        slaveSellPriceRuleOfPl = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);

        slaveOffsetBuyRuleOfPl = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);
        slaveOffsetSellRuleOfPl = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);

        slavePlBuyRuleOfOffset = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);
        slavePlSellRuleOfOffset = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);

        slaveBuyPlRuleOfPrice = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);
        slaveSellPlRuleOfPrice = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);

        defaultPlRule = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);

        offsetPercentRule = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);

        boundPriceRule = new BoundRuleChecker(new BoundValueCalculatorImpl());

        boundPlRule = new BoundRuleChecker(new BoundValueCalculatorImpl());

        // Offset starts at precision 0. updateImpl, and retainPreviousOrderState in offset mode,
        // switch it to instrument precision before real use.
        offset = new OrderEntryValue(offsetRule, 0, new AttachOffsetValueListener(this), resolver, getDecimalFormatter());
        offset.setName("AttachOffset");

        // Pl uses defaultPlRule for both sides at margin precision. Its step increments come from
        // the account currency formatting, with a separate instance for each side.
        pl = new OrderEntryValue(defaultPlRule, defaultPlRule, marginPrecision, new AttachPlValueListener(this), resolver, getDecimalFormatter());
        pl.setIncrements(new SimpleIncrements(model.getAccountCurrencyFormattingParameters().getIncrements()), new SimpleIncrements(model.getAccountCurrencyFormattingParameters().getIncrements()));
        pl.setName("AttachPl");

        // Offset percent is kept at two decimal places.
        offsetPercent = new OrderEntryValue(offsetPercentRule, 2, new AttachOffsetPercentListener(this), resolver, getDecimalFormatter());
        offsetPercent.setName("AttachOffsetPercent");

        // The bound values take their precision from the instrument (price) and from the margin
        // (pl), matching the values they are derived from.
        boundPrice = new OrderEntryValue(boundPriceRule, getInstrumentPrecision(), new BoundPriceEntryValueListener(this), resolver, getDecimalFormatter());
        boundPl = new OrderEntryValue(boundPlRule, marginPrecision, new BoundPlEntryValueListener(this), resolver, getDecimalFormatter());

        // Pl rules
        pl.addDependentValue(offset, slaveOffsetBuyRuleOfPl, slaveOffsetSellRuleOfPl);
        pl.addDependentValue(getPriceValue(), slaveBuyPriceRuleOfPl, slaveSellPriceRuleOfPl);
        pl.addDependentValue(offsetPercent, offsetPercentRule, offsetPercentRule);

        // Offset rules
        offset.addDependentValue(getPriceValue(), slavePriceBuyRuleOfOffset, slavePriceSellRuleOfOffset);
        offset.addDependentValue(pl, slavePlBuyRuleOfOffset, slavePlSellRuleOfOffset);
        offset.addDependentValue(offsetPercent, offsetPercentRule, offsetPercentRule);

        // Price rule
        getPriceValue().addDependentValue(offset, slaveOffsetBuyRuleOfPrice, slaveOffsetSellRuleOfPrice);
        getPriceValue().addDependentValue(pl, slaveBuyPlRuleOfPrice, slaveSellPlRuleOfPrice);
        getPriceValue().addDependentValue(offsetPercent, offsetPercentRule, offsetPercentRule);
        // The bound price is registered as a dependent of price, pl and offset. The bound pl is
        // registered as a dependent of price, pl and the bound price. All of these links use the
        // single bound checker on both sides.
        getPriceValue().addDependentValue(boundPrice, boundPriceRule, boundPriceRule);
        pl.addDependentValue(boundPrice, boundPriceRule, boundPriceRule);
        offset.addDependentValue(boundPrice, boundPriceRule, boundPriceRule);

        getPriceValue().addDependentValue(boundPl, boundPlRule, boundPlRule);
        pl.addDependentValue(boundPl, boundPlRule, boundPlRule);
        boundPrice.addDependentValue(boundPl, boundPlRule, boundPlRule);
    }

    /**
     * Picks the master mode from the params default. It is only used when the initial
     * configuration sets no price.
     */
    private void updateAttachedOrderFromDefault(AttachOrderValidationParamsTO params) {
        updateMasterOffset(params.isPriceOffsetMasterByDefault());
    }

    /**
     * Only TAKE_PROFIT and STOP_LOSS read their matching price from the initial configuration, and
     * a value of 0 counts as absent. For example, a take-profit price of 0 leaves updated false,
     * so updateImpl falls back to the params default. A non-zero price is entered as text and
     * makes the price the master.
     */
    private boolean updateAttachedOrderFromInitialConfiguration(OrderEditorModelConfiguration initialConfiguration) {
        if (!shouldUpdateFromInitialConfiguration()) {
            return false;
        }

        boolean updated = false;

        if (getOrderType().getType() == OrderEntryTypeEnum.TAKE_PROFIT) {
            long decimalTakeProfit = initialConfiguration.getTakeProfitPrice();
            if (decimalTakeProfit != 0) {
                updated = true;
                setPrice(LongDecimal.toString(decimalTakeProfit));
            }
        } else if (getOrderType().getType() == OrderEntryTypeEnum.STOP_LOSS) {
            long decimalStopLoss = initialConfiguration.getStopLossPrice();
            if (decimalStopLoss != 0) {
                updated = true;
                setPrice(LongDecimal.toString(decimalStopLoss));
            }
        }

        if (updated) {
            updateMasterOffset(false);
        }

        return updated;
    }

    @Override
    public void beforePriceSet() {
        updateMasterOffset(false);
    }

    @Override
    public String buildErrorWithBounds(OrderEntryValue value, String messageText, String lastCorrectValue) {
        OrderEditorModel model = getModel();
        OrderErrorStringProvider stringProvider = model.getStringProvider();
        if (value == offset) {
            return offsetError(stringProvider) + " " + model.getOrderFactory().getValueParser().parseOffsetBound(
                    messageText == null ? lastCorrectValue : messageText, stringProvider,
                    offsetAsPips ? 0 : getInstrumentPrecision(), getPipSize());
        } else if (value == pl) {
            return stringProvider.plAmount() + " " + model.getOrderFactory().getValueParser().parsePriceBound(
                    messageText == null ? lastCorrectValue : messageText, stringProvider, marginPrecision, 0);
        } else {
            return super.buildErrorWithBounds(value, messageText, lastCorrectValue);
        }
    }

    @Override
    public void clearPrimaryList() {
        super.clearPrimaryList();

        getPrimaryValuesList().remove(offset);
        getPrimaryValuesList().remove(pl);
    }

    @Override
    public void close() {
        super.close();

        offset.close();
        pl.close();
        offsetPercent.close();
        boundPrice.close();
        boundPl.close();
    }

    @Override
    public PricedOrderValidationParamsTO extractPricedParams(OrderValidationParamsTO parameters) {
        return (PricedOrderValidationParamsTO) parameters;
    }

    @Override
    public SizedOrderValidationParamsTO extractSizedParamsForQuantity(OrderValidationParamsTO parameters) {
        return extractPricedParams(parameters);
    }

    public String getBoundPlString() {
        return guardValue(boundPl.getDecimalValue(), marginPrecision);
    }

    public String getBoundString() {
        return guardValue(boundPrice.getDecimalValue(), getInstrumentPrecision());
    }

    public long getDecimalOffset() {
        return offset.getDecimalValue();
    }

    public long getDecimalParentPrice() {
        return parentPrice;
    }

    public long getDecimalPl() {
        return pl.getDecimalValue();
    }

    public int getMasterValue() {
        // Derived only from masterOffset.
        return masterOffset ? MASTER_OFFSET : MASTER_PRICE;
    }

    public String getOffsetErrorString() {
        return offset.getError();
    }

    public String getOffsetPercentString() {
        // Formatted by LongDecimal directly, not through the guard helpers used for the other
        // strings.
        return LongDecimal.toString(offsetPercent.getDecimalValue());
    }

    /**
     * In pips mode the price-unit offset is multiplied by 10^pipSize and composed at precision 0.
     * For example, an offset of 0.0015 with pip size 4 gives 15 before composing.
     */
    public String getOffsetString() {
        long decimalValue = offset.getDecimalValue();
        if (offsetAsPips) {
            double pipSize = Math.pow(10, getPipSize());
            return guardValueWithZero(LongDecimal.compose(LongDecimal.toDouble(decimalValue) * pipSize, 0, 0), 0);
        }
        return guardValueWithZero(decimalValue, getInstrumentPrecision());
    }

    public String getPlError() {
        return pl.getError();
    }

    public String getPlString() {
        return guardValue(pl.getDecimalValue(), marginPrecision);
    }

    @Override
    public String getPriceString() {
        return guardValueWithZero(getPriceValue().getDecimalValue(), getInstrumentPrecision());
    }

    /**
     * Returns true for a take-profit on the sell side or a stop-loss on the buy side. It returns
     * false for every other combination, including order types that are neither.
     */
    public boolean isBoundLower() {
        return (getOrderType().getType() == OrderEntryTypeEnum.TAKE_PROFIT && !isBuy())
                || (getOrderType().getType() == OrderEntryTypeEnum.STOP_LOSS && isBuy());
    }

    @Override
    public void onBuyUpdated(boolean oldBuy) {
        updateMasterOffset(masterOffset);

        if (masterOffset) {
            pl.refresh(side());
        } else {
            getPriceValue().reset();
            getPriceValue().refresh(side());
        }
    }

    @Override
    public void retainPreviousOrderState(OrderData anotherOrderData) {
        super.retainPreviousOrderState(anotherOrderData);

        if (!(anotherOrderData instanceof AttachedOrder)) {
            return;
        }

        AttachedOrder another = (AttachedOrder) anotherOrderData;
       
        // Sync 'masterOffset' mode
        if (another.masterOffset) {
            // Do not update from initial configuration
            awaitDefaultMaster = false;

            // The offset is given instrument precision and one-unit increments, as updateImpl
            // does, before the copied value is entered. For example, precision 5 gives a step of
            // 0.00001.
            int precision = getInstrumentPrecision();
            offset.setPrecision(precision);
            SimpleIncrements incrementCalculator = new SimpleIncrements(Math.pow(10, -precision));
            offset.setIncrements(incrementCalculator, incrementCalculator);

            // The other order's offset is formatted and passed through normal input handling for
            // the current side. Offset mode is then selected.
            offset.setNewValueFromInput(side(), getDecimalFormatter().formatLongDecimal(another.offset.getDecimalValue()), composePriceRegex());
            updateMasterOffset(true);
        }
    }

    /**
     * In pips mode the input is multiplied by 0.1^pipSize and composed at instrument precision.
     * For example, "15" with pip size 4 becomes 0.0015. Non-numeric text skips the conversion and
     * is passed as typed, so offset input handling rejects or accepts it.
     */
    public boolean setOffset(String inputValue) {
        int precision = getInstrumentPrecision();

        if (offsetAsPips) {
            try {
                double pipSize = Math.pow(0.1, getPipSize());
                long value = LongDecimal.compose(Double.parseDouble(inputValue) * pipSize, precision, precision);
                inputValue = getDecimalFormatter().formatLongDecimal(value);
            } catch (NumberFormatException ignored) {}
        }

        // Offset mode is selected even when the input is later rejected. The model validates only
        // on success.
        updateMasterOffset(true);
        boolean result = offset.setNewValueFromInput(side(), inputValue, composePriceRegex());
        if (result) {
            getModel().validate();
        }
        return result;
    }

    /**
     * Works the same way as setOffset, with margin format. The mode switch happens before the
     * input is checked.
     */
    public boolean setPl(String inputValue) {
        updateMasterOffset(true);
        boolean result = pl.setNewValueFromInput(side(), inputValue, composeMarginRegex());
        if (result) {
            getModel().validate();
        }
        return result;
    }

    @Override
    public boolean setPrice(String inputValue) {
        return super.setPrice(inputValue);
    }

    /**
     * Always switches to offset mode and validates afterwards, whatever the step does.
     */
    public void stepOffset(boolean forward) {
        updateMasterOffset(true);
        // The current value is re-entered first at instrument precision so the step starts from it.
        offset.setNewValueFromInput(side(), guardValueWithZero(offset.getDecimalValue(), getInstrumentPrecision()), composePriceRegex());
        offset.step(side(), forward, composePriceRegex());
        getModel().validate();
    }

    public void stepPl(boolean forward) {
        // The current pl is re-entered from its displayed string first, so the step starts from
        // the formatted value.
        updateMasterOffset(true);
        pl.setNewValueFromInput(side(), getPlString(), composeMarginRegex());
        pl.step(side(), forward, composeMarginRegex());
        getModel().validate();
    }

    @Override
    public OrderTemplateTO toTemplate(boolean includeRuntimeInfo) {
        AttachOrderTemplateTO attachedTemplate = (AttachOrderTemplateTO)constructTemplateImpl();
        if (!includeRuntimeInfo) {
            attachedTemplate.setOperation(isBuy() ? OrderOperationEnum.BUY : OrderOperationEnum.SELL);
            attachedTemplate.setQuantity(getDecimalLots());
            if (masterOffset) {
                attachedTemplate.setPriceOffset(offset.getDecimalValue());
                attachedTemplate.setPrice(0);
            } else {
                attachedTemplate.setPrice(getPriceValue().getDecimalValue());
                attachedTemplate.setPriceOffset(0);
            }
        }
        return attachedTemplate;
    }

    @Override
    public void updateImpl(OrderValidationParamsTO parameters) {
        // Price settings
        int precision = getInstrumentPrecision();
        offset.setPrecision(precision);
        SimpleIncrements incrementCalculator = new SimpleIncrements(Math.pow(10, -precision));
        offset.setIncrements(incrementCalculator, incrementCalculator);

        AttachOrderValidationParamsTO orderParameters = (AttachOrderValidationParamsTO) parameters;

        offsetRule.setRule(orderParameters.getPriceOffsetRule());
        slaveOffsetBuyRuleOfPrice.setRule(orderParameters.getSlaveBuyOffsetRuleOfPrice());
        slaveOffsetSellRuleOfPrice.setRule(orderParameters.getSlaveSellOffsetRuleOfPrice());

        slavePriceBuyRuleOfOffset.setRule(orderParameters.getSlaveBuyPriceRuleOfOffset());
        slavePriceSellRuleOfOffset.setRule(orderParameters.getSlaveSellPriceRuleOfOffset());

        slaveOffsetBuyRuleOfPl.setRule(orderParameters.getSlaveBuyOffsetRuleOfPl());
        slaveOffsetSellRuleOfPl.setRule(orderParameters.getSlaveSellOffsetRuleOfPl());

        slavePlBuyRuleOfOffset.setRule(orderParameters.getSlaveBuyPlRuleOfOffset());
        slavePlSellRuleOfOffset.setRule(orderParameters.getSlaveSellPlRuleOfOffset());

        slaveBuyPriceRuleOfPl.setRule(orderParameters.getSlaveBuyPriceRuleOfPl());
        slaveSellPriceRuleOfPl.setRule(orderParameters.getSlaveSellPriceRuleOfPl());

        slaveBuyPlRuleOfPrice.setRule(orderParameters.getSlaveBuyPlRuleOfPrice());
        slaveSellPlRuleOfPrice.setRule(orderParameters.getSlaveSellPlRuleOfPrice());

        defaultPlRule.setRule(orderParameters.getPlRule());

        offsetPercentRule.setRule(orderParameters.getOffsetPercentRule());

        // Rules
        boundPriceRule.setRule(isBuy() ? orderParameters.getBuyPriceRule() : orderParameters.getSellPriceRule());
        boundPlRule.setRule(orderParameters.getPlRule());

        // Increments are evaluated at the current price value, with 0 passed for buy and 1 for
        // sell. The results are stored in the calculators built in the constructor.
        boolean priceIncrementIsCheckPointAware = incrementIsCheckPointAware();
        Increments tempBuyIncrementCalculator = new PriceIncrements(orderParameters.getBuyPriceIncrements().getPriceIncrements(), priceIncrementIsCheckPointAware);
        Increments tempSellIncrementCalculator = new PriceIncrements(orderParameters.getSellPriceIncrements().getPriceIncrements(), priceIncrementIsCheckPointAware);
        ((PriceExpressionCalculator)getBuyPriceExpressionCalculator()).setPriceIncrement(
                tempBuyIncrementCalculator.getIncrementValue(LongDecimal.toDouble(getPriceValue().getDecimalValue()), 0));
        ((PriceExpressionCalculator)getSellPriceExpressionCalculator()).setPriceIncrement(
                tempSellIncrementCalculator.getIncrementValue(LongDecimal.toDouble(getPriceValue().getDecimalValue()), 1));

        super.updateImpl(parameters);

        // Runs once. Afterwards only user actions and side changes alter the mode.
        if (awaitDefaultMaster) {
            if (!updateAttachedOrderFromInitialConfiguration(getInitialConfiguration())) {
                updateAttachedOrderFromDefault(orderParameters);
            }
            awaitDefaultMaster = false;
        }
    }

    /**
     * In offset mode pl becomes the primary value and the price is reset. Otherwise the price
     * becomes primary and pl is reset. The editor listener is told only when the mode actually
     * flips. For example, calling with true while already in offset mode rebuilds the list and
     * resets the price silently.
     */
    public void updateMasterOffset(boolean value) {
        final boolean changed = masterOffset != value;

        masterOffset = value;

        clearPrimaryList();

        if (masterOffset) {
            getPrimaryValuesList().add(pl);
            getPriceValue().reset();
        } else {
            getPrimaryValuesList().add(getPriceValue());
            pl.reset();
        }

        if (changed) {
            getModel().getOrderEditorListener().masterValueUpdated(this);
        }
    }

    @Override
    public boolean validateImpl() {
        return super.validateImpl() && !pl.hasError();
    }

    /**
     * Supplies the label that prefixes offset error messages in buildErrorWithBounds.
     */
    public abstract String offsetError(OrderErrorStringProvider stringProvider);
}
